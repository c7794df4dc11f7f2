// Stand-in for the broadcaster's teletext web service, which no machine here reaches: a small
// HTTP server on this machine that answers the app's page requests by the same paths. The JVM's
// http proxy setting (http.proxyHost / http.proxyPort) points the app's requests at it, so the
// app's URL stays as it is. Used by the tests and the start only, never by the app.
package teletext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ContentHandler;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class TeletextServer {

	// /televideo/pub/tt4web/<Region>/page-<N>.png, sub-page s as page-<N>.<s>.png
	private static final Pattern PAGE =
			Pattern.compile("/televideo/pub/tt4web/([^/]+)/page-(\\d+)(?:\\.(\\d+))?\\.png");

	/** "Region/page" -> how many sub-pages are on air, read from pages.txt. */
	private static final Map<String, Integer> ON_AIR = new HashMap<>();

	private static boolean started;

	private TeletextServer() {
	}

	/**
	 * Starts the server once per JVM on 127.0.0.1 at the http proxy port, and makes the JVM
	 * answer URL.getContent() for an image with the response stream, as Android does.
	 */
	public static synchronized void start() throws IOException {
		if (started) {
			return;
		}
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				TeletextServer.class.getResourceAsStream("pages.txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null; ) {
				String[] f = line.trim().split("\\s+");
				if (f.length == 3 && !f[0].startsWith("#")) {
					ON_AIR.put(f[0] + "/" + f[1], Integer.parseInt(f[2]));
				}
			}
		}
		int port = Integer.parseInt(System.getProperty("http.proxyPort"));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/televideo/pub/tt4web/", TeletextServer::answer);
		server.start();
		URLConnection.setContentHandlerFactory(mimeType -> !mimeType.startsWith("image/") ? null
				: new ContentHandler() {
					@Override
					public Object getContent(URLConnection connection) throws IOException {
						return connection.getInputStream();
					}
				});
		started = true;
	}

	private static void answer(HttpExchange exchange) throws IOException {
		Matcher m = PAGE.matcher(exchange.getRequestURI().getPath());
		boolean found = m.matches();
		Integer subPages = found ? ON_AIR.get(m.group(1) + "/" + m.group(2)) : null;
		int subPage = found && m.group(3) != null ? Integer.parseInt(m.group(3)) : 1;
		if (subPages == null || subPage < 1 || subPage > subPages) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] png = draw(m.group(1), m.group(2), subPage, subPages);
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		exchange.sendResponseHeaders(200, png.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(png);
		}
	}

	/** The page as the service shows it here: its region, number and sub-page on black. */
	private static byte[] draw(String region, String page, int subPage, int subPages) throws IOException {
		BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
		g.setColor(Color.WHITE);
		g.drawString(region, 16, 48);
		g.setColor(Color.YELLOW);
		g.drawString("pag. " + page, 16, 112);
		g.setColor(Color.CYAN);
		g.drawString(subPage + "/" + subPages, 16, 176);
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}
}
