package shelper.environment;

import java.io.IOException;

/**
 * The one Env; making it loads the settings file into Environment.
 */
public class Env {

	private static Env instance;

	private Env() throws IOException {
		Environment.load();
	}

	public static synchronized Env getInstance() throws IOException {
		if (instance == null) {
			instance = new Env();
		}
		return instance;
	}
}
