/*
 * Starts a local HTTPS server with a self-signed certificate made by keytool, then drives
 * HttpFixture against it. The server answers /hello with 200 and a UTF-8 body holding Chinese
 * text, and any other path with 404. One server on a system-chosen port is shared by all tests; it
 * starts before the class and stops afterwards even when a test fails. The tests expect a 200 body
 * and a 404 body to be read alike and a refused connection to fail.
 */
package shelper.iffixture;

import static org.testng.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * HttpFixture against an HTTPS server on 127.0.0.1 with a self-signed certificate made by keytool.
 */
public class HttpFixtureTest {

	private HttpsServer server;

	@BeforeClass
	public void startServer() throws Exception {
		// The temp file only supplies a unique path; it is deleted so keytool creates the keystore
		// itself rather than trying to load an empty file.
		File keystore = File.createTempFile("fixture", ".p12");
		keystore.delete();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias",
				"fixture", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
				"-keystore", keystore.getPath(), "-storepass", "changeit", "-keypass", "changeit").inheritIO().start();
		// A non-zero exit means no keystore was made, so the class stops here; inheritIO shows
		// keytool's output.
		assertEquals(keytool.waitFor(), 0);
		KeyStore keys = KeyStore.getInstance("PKCS12");
		keys.load(new FileInputStream(keystore), "changeit".toCharArray());
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, "changeit".toCharArray());
		SSLContext tls = SSLContext.getInstance("TLSv1.2");
		tls.init(keyManagers.getKeyManagers(), null, null);
		// Port 0 lets the system choose a free port, which the tests read back through
		// getAddress().getPort().
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				boolean known = exchange.getRequestURI().getPath().equals("/hello");
				byte[] body = (known ? "你好 fixture" : "not found").getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
				// The length is the byte count of the UTF-8 body, not its character count, as
				// Content-Length needs.
				exchange.sendResponseHeaders(known ? 200 : 404, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
	}

	@AfterClass(alwaysRun = true)
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * A new fixture per call, so no state carries between requests; the tests expect it to accept
	 * the self-signed certificate.
	 */
	private String get(int port, String path) {
		HttpFixture fixture = new HttpFixture("127.0.0.1", port, "TLSv1.2");
		fixture.setUrl("https://127.0.0.1:" + port + path);
		fixture.Get();
		return fixture.getResponseBody();
	}

	@Test
	public void getReadsTheBodyOverTls() {
		assertEquals(get(server.getAddress().getPort(), "/hello"), "你好 fixture");
	}

	@Test
	public void aNon200AnswerStillGivesItsBody() {
		assertEquals(get(server.getAddress().getPort(), "/missing"), "not found");
	}

	@Test(expectedExceptions = IllegalStateException.class, expectedExceptionsMessageRegExp = "GET .* failed")
	public void aRefusedConnectionFails() throws Exception {
		// Binding to port 0 and closing at once yields a port with nothing listening, so the GET
		// is refused and is expected to throw IllegalStateException matching "GET .* failed".
		ServerSocket socket = new ServerSocket(0);
		int closedPort = socket.getLocalPort();
		socket.close();
		get(closedPort, "/hello");
	}
}
