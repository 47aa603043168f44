package com.views.common;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.views.ProgramSettings;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts stubs/SiteStandIn.java on the port of the paths bundle's base address, and finds the
 * windows and messages that the jobs show.
 */
public final class StandInServer {

	/**
	 * Only one process is kept, so start must not be called again before stop.
	 */
	private static Process process;
	static File updateFile;

	/** Starts the stand-in; its update file holds the given version (null: no update file). */
	static void start(String version) throws Exception {
		// The update URL must name its port explicitly, because URL.getPort returns -1 otherwise.
		int port = new URL(ProgramSettings.getWebsiteUpdateFile()).getPort();
		// If something already listens on the port, the tests would talk to it instead, so they
		// fail here first.
		if (isOpen(port)) {
			fail("port " + port + " is already in use; stop the running stand-in first");
		}
		// The file is removed when the JVM exits.
		updateFile = File.createTempFile("update", ".txt");
		updateFile.deleteOnExit();
		setVersion(version);
		// This is the running JDK's own java launcher. Starting a .java file directly as source
		// needs Java 11 or later.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		process = new ProcessBuilder(java, findStub().getPath(), String.valueOf(port), updateFile.getPath())
				.redirectErrorStream(true).redirectOutput(new File("stand-in.log")).start();
		// This waits up to 300 × 100 ms, about 30 seconds, for the port to open, and stops as soon
		// as the child process has exited.
		for (int i = 0; i < 300 && !isOpen(port); i++) {
			assertTrue("the stand-in stopped, see stand-in.log", process.isAlive());
			Thread.sleep(100);
		}
	}

	static void setVersion(String version) throws Exception {
		// With null the file is deleted, so the site has no update file to serve.
		if (version == null) {
			updateFile.delete();
		} else {
			// The file holds the version followed by a newline.
			Files.writeString(updateFile.toPath(), version + "\n");
		}
	}

	static void stop() throws Exception {
		if (process != null) {
			// The process is awaited after destroy, so the next class's start does not find the
			// port still open.
			process.destroy();
			process.waitFor();
			process = null;
		}
	}

	private static boolean isOpen(int port) {
		// The port counts as open only if a connection succeeds; any exception counts as closed.
		try (Socket s = new Socket("localhost", port)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** stubs/ of the project: from Surefire's basedir, else up from the working folder. */
	private static File findStub() {
		String basedir = System.getProperty("basedir");
		// Surefire's basedir property is tried first. Otherwise the search climbs parent folders
		// from the working folder until stubs/SiteStandIn.java turns up.
		for (File dir = new File(basedir != null ? basedir : System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
			File stub = new File(dir, "stubs/SiteStandIn.java");
			if (stub.exists()) {
				return stub;
			}
		}
		throw new IllegalStateException("stubs/SiteStandIn.java not found");
	}

	/** Waits until a window of the given type is showing. */
	static <T extends Window> T waitFor(Class<T> type) throws Exception {
		// This waits up to about 30 seconds.
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) {
					return type.cast(w);
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " showing");
	}

	/** Waits for a message box, answers it with the given value, and returns its message. */
	public static Object answerMessage(Object value) throws Exception {
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				// Only showing windows are searched, because Window.getWindows also returns
				// disposed and hidden ones.
				final JOptionPane pane = w.isShowing() ? findPane(w) : null;
				if (pane != null) {
					// Setting the value on the event thread closes the dialog built around the
					// option pane. The returned message is compared by the caller with equals.
					SwingUtilities.invokeAndWait(() -> pane.setValue(value));
					return pane.getMessage();
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no message box showing");
	}

	/**
	 * This is a depth-first search that returns the first option pane in component order, or null
	 * if there is none.
	 */
	static JOptionPane findPane(Component c) {
		if (c instanceof JOptionPane) {
			return (JOptionPane) c;
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				JOptionPane p = findPane(child);
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}

	/** Finds the first component of a type inside a window. */
	public static <T extends Component> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T t = find((Container) child, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** Clicks the button with the given text on the event thread. */
	static void click(Container c, String text) throws Exception {
		// If no button has the text, doClick throws on the event thread, and invokeAndWait
		// rethrows that wrapped in an InvocationTargetException.
		javax.swing.AbstractButton b = button(c, text);
		SwingUtilities.invokeAndWait(() -> b.doClick());
	}

	/** The button with the given text. */
	static javax.swing.AbstractButton button(Container c, String text) {
		for (Component child : c.getComponents()) {
			// The text must match exactly, case included.
			if (child instanceof javax.swing.AbstractButton && text.equals(((javax.swing.AbstractButton) child).getText())) {
				return (javax.swing.AbstractButton) child;
			}
			if (child instanceof Container) {
				javax.swing.AbstractButton b = button((Container) child, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
