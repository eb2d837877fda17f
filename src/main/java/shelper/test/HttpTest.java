package shelper.test;

import shelper.iffixture.HttpFixture;

public class HttpTest {

	/**
	 * Manual check: sends one GET and prints the response body to standard output.
	 */
	public static void main(String[] args) {
		// The system property httpTest.host points it at another server.
		String host = System.getProperty("httpTest.host", "192.168.52.221");
		HttpFixture hf = new HttpFixture(host, 2443, "TLSv1.2");
		hf.setUrl("https://" + host + ":2443/");
		hf.Get();
		System.out.println(hf.getResponseBody());
	}
	
}
