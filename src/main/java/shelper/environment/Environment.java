package shelper.environment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * The settings store. Values come from env.properties at the classpath root, loaded by set4If or
 * Env.getInstance, and from set.
 */
public class Environment {

	private static final String SETTINGS_FILE = "env.properties";

	private static final Properties settings = new Properties();

	/**
	 * Returns the value of key, or null when it is unset.
	 */
	public static String get(String key) {
		return settings.getProperty(key);
	}

	public static void set(String key, String value) {
		settings.setProperty(key, value);
	}

	/**
	 * Loads the settings file into the store; a file that can't be read ends in an
	 * IllegalStateException.
	 */
	public static void set4If() {
		try {
			load();
		} catch (IOException e) {
			throw new IllegalStateException("cannot load " + SETTINGS_FILE, e);
		}
	}

	static void load() throws IOException {
		InputStream in = Environment.class.getClassLoader().getResourceAsStream(SETTINGS_FILE);
		if (in == null) {
			throw new FileNotFoundException(SETTINGS_FILE + " is not on the classpath");
		}
		try {
			settings.load(new InputStreamReader(in, "UTF-8"));
		} finally {
			in.close();
		}
	}
}
