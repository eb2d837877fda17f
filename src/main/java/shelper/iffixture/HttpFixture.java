package shelper.iffixture;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpHost;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustAllStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContexts;
import org.apache.http.util.EntityUtils;

/**
 * Sends requests over TLS to one test server. Test servers are reached by address with
 * certificates no public authority vouches for, so the server's certificate is accepted as it is.
 */
public class HttpFixture {

	private final HttpHost target;

	private final CloseableHttpClient client;

	private String url;

	private String responseBody;

	/**
	 * @param protocol the TLS protocol to speak, such as "TLSv1.2"
	 */
	public HttpFixture(String host, int port, String protocol) {
		target = new HttpHost(host, port, "https");
		try {
			SSLContext sslContext = SSLContexts.custom().setProtocol(protocol)
					.loadTrustMaterial(TrustAllStrategy.INSTANCE).build();
			client = HttpClients.custom().setSSLSocketFactory(new SSLConnectionSocketFactory(sslContext,
					new String[] { protocol }, null, NoopHostnameVerifier.INSTANCE)).build();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("cannot set up " + protocol, e);
		}
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Sends a GET for the URL to the fixture's host and port and keeps the response body, whatever
	 * the status. A failed exchange ends in an IllegalStateException.
	 */
	public void Get() {
		try {
			CloseableHttpResponse response = client.execute(target, new HttpGet(url));
			try {
				responseBody = EntityUtils.toString(response.getEntity(), "UTF-8");
			} finally {
				response.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("GET " + url + " failed", e);
		}
	}

	public String getResponseBody() {
		return responseBody;
	}
}
