/*
 * Stand-in for cpdetector's CodepageDetectorProxy (info.monitorenter.cpdetector), whose jar no
 * registry serves: only what shelper.common.StringTools calls. It asks its detectors in the order
 * they were added and answers with the first charset one of them names.
 */
package info.monitorenter.cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class CodepageDetectorProxy {

	private final List<JChardetFacade> detectors = new ArrayList<JChardetFacade>();

	public static CodepageDetectorProxy getInstance() {
		return new CodepageDetectorProxy();
	}

	public boolean add(JChardetFacade detector) {
		return detectors.add(detector);
	}

	/**
	 * The charset of the first length bytes of in, or null when no detector names one.
	 */
	public Charset detectCodepage(InputStream in, int length) throws IOException {
		byte[] bytes = new byte[length];
		int read = 0;
		for (int n; read < length && (n = in.read(bytes, read, length - read)) > 0;) {
			read += n;
		}
		for (JChardetFacade detector : detectors) {
			Charset charset = detector.detectCodepage(bytes, read);
			if (charset != null) {
				return charset;
			}
		}
		return null;
	}
}
