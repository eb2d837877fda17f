package shelper.autoit3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Autoit3 {

	/**
	 * Runs an AutoIt3 script with the AutoIt3.exe interpreter found on the PATH and waits for it.
	 *
	 * @param script the script and its arguments, separated by tabs
	 */
	public static void run(String script) {
		List<String> command = new ArrayList<String>();
		command.add("AutoIt3.exe");
		command.addAll(Arrays.asList(script.split("\t")));
		try {
			int exit = new ProcessBuilder(command).inheritIO().start().waitFor();
			if (exit != 0) {
				throw new IllegalStateException("AutoIt3.exe " + script + " exited with " + exit);
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot run AutoIt3.exe", e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException("interrupted while AutoIt3.exe ran", e);
		}
	}
}
