/*
 * Local stand-in for the maker's web site, for development and tests only (JDK HttpServer, no
 * other dependency). It serves what the program asks of the site:
 *   GET  /update.txt  the update file: the text file given as second argument (default
 *                     stubs/update.txt), whose first line is the latest version;
 *   POST /activate    the licence server: it prints the form it received and always refuses
 *                     (it never sends the value the program takes for a granted licence);
 *   POST /report      the problem reports: it prints what it received and answers "received";
 *   GET  /download, /order  small pages for the desktop browser.
 * Every reply is text/plain (the pages text/html), since the program reads replies with
 * URLConnection.getContent().
 * The paths bundle (src/main/resources/s875.properties) points its base address at
 * http://localhost:<port>/ and its page parts at these names.
 *
 * Start from the project folder:  java stubs/SiteStandIn.java [port] [update file]
 * (port 18475 by default).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class SiteStandIn {

	/** The only licence answer this stand-in gives. */
	static final String REFUSED = "refused";

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18475;
		Path updateFile = Paths.get(args.length > 1 ? args[1] : "stubs/update.txt");
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/update.txt", ex -> {
			System.out.println("update file request: " + ex.getRequestMethod() + " " + ex.getRequestURI());
			if (Files.exists(updateFile)) {
				reply(ex, 200, "text/plain", Files.readString(updateFile));
			} else {
				reply(ex, 404, "text/plain", "no update file");
			}
		});
		server.createContext("/activate", ex -> {
			log("activation request", ex);
			reply(ex, 200, "text/plain", REFUSED);
		});
		server.createContext("/report", ex -> {
			log("problem report", ex);
			reply(ex, 200, "text/plain", "received");
		});
		server.createContext("/download", ex -> reply(ex, 200, "text/html",
				"<html><body>Download page of the local stand-in.</body></html>"));
		server.createContext("/order", ex -> reply(ex, 200, "text/html",
				"<html><body>Order page of the local stand-in.</body></html>"));
		server.createContext("/", ex -> reply(ex, 404, "text/plain", "not found"));
		server.start();
		System.out.println("stand-in listening on http://localhost:" + port + "/ (update file " + updateFile.toAbsolutePath() + ")");
	}

	/** Prints the request line and the form fields of the body. */
	static void log(String what, HttpExchange ex) throws IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		StringBuilder out = new StringBuilder(what + ": " + ex.getRequestMethod() + " " + ex.getRequestURI() + "\n");
		for (String pair : body.split("&")) {
			out.append("  ").append(URLDecoder.decode(pair, StandardCharsets.UTF_8)).append('\n');
		}
		System.out.print(out);
		System.out.flush();
	}

	static void reply(HttpExchange ex, int status, String type, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}
}
