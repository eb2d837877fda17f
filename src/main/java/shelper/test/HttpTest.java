package shelper.test;

import shelper.iffixture.HttpFixture;

public class HttpTest {

	/**
	 * Manual check: sends one GET and prints the response body to standard output.
	 */
	public static void main(String[] args) {
		HttpFixture hf = new HttpFixture("192.168.52.221", 2443, "TLSv1.2");
		hf.setUrl("https://192.168.52.221:2443/");
		hf.Get();
		System.out.println(hf.getResponseBody());
	}
	
}
