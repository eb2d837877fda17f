/*
 * Stand-in for cpdetector's JChardetFacade (info.monitorenter.cpdetector), whose jar no registry
 * serves: a detector that hands the bytes on to the jchardet package (net.sourceforge.jchardet).
 */
package info.monitorenter.cpdetector.io;

import java.nio.charset.Charset;

import org.mozilla.intl.chardet.nsDetector;
import org.mozilla.intl.chardet.nsICharsetDetectionObserver;
import org.mozilla.intl.chardet.nsPSMDetector;

public class JChardetFacade {

	public static JChardetFacade getInstance() {
		return new JChardetFacade();
	}

	/**
	 * The charset jchardet finds for the first length bytes, its most probable one where it finds
	 * none for certain, or null where it has no guess.
	 */
	Charset detectCodepage(byte[] bytes, int length) {
		nsDetector detector = new nsDetector(nsPSMDetector.ALL);
		final String[] found = new String[1];
		detector.Init(new nsICharsetDetectionObserver() {
			public void Notify(String charset) {
				found[0] = charset;
			}
		});
		if (detector.isAscii(bytes, length)) {
			return Charset.forName("US-ASCII");
		}
		detector.DoIt(bytes, length, false);
		detector.DataEnd();
		if (found[0] == null) {
			String[] probable = detector.getProbableCharsets();
			if (probable.length > 0 && !"nomatch".equals(probable[0])) {
				found[0] = probable[0];
			}
		}
		return found[0] == null ? null : Charset.forName(found[0]);
	}
}
