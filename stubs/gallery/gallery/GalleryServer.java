// Stand-in for the app's gallery server, which can't be had here: an HTTP server over an in-memory
// H2 database in MySQL mode, filled from the images under stubs/gallery/images/<category>/.
package gallery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * GET /images?category=C&amp;order=O&amp;filter=F answers a JSON array of the names of category C's
 * images that pass the SQL condition F on the gallery table g, in the SQL order O;
 * GET /files/NAME answers that image.
 */
public class GalleryServer {
    static final Path IMAGES = Path.of("stubs/gallery/images");

    public static HttpServer start(int port) throws IOException, SQLException {
        Connection db = DriverManager.getConnection("jdbc:h2:mem:;MODE=MySQL");
        db.createStatement().execute("CREATE TABLE gallery (category VARCHAR(64), image VARCHAR(255), image_extension VARCHAR(64))");
        PreparedStatement insert = db.prepareStatement("INSERT INTO gallery VALUES (?, ?, ?)");
        try (Stream<Path> files = Files.walk(IMAGES)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                insert.setString(1, file.getParent().getFileName().toString());
                insert.setString(2, IMAGES.relativize(file).toString().replace('\\', '/'));
                insert.setString(3, URLConnection.guessContentTypeFromName(file.toString()));
                insert.execute();
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/images", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            StringBuilder json = new StringBuilder();
            try (PreparedStatement select = db.prepareStatement("SELECT g.image FROM gallery g WHERE g.category = ? AND "
                    + query.get("filter") + " " + query.get("order"))) {
                select.setString(1, query.get("category"));
                ResultSet rows = select.executeQuery();
                while (rows.next()) {
                    json.append(json.length() == 0 ? "\"" : ",\"").append(rows.getString(1)).append('"');
                }
            } catch (SQLException e) {
                send(exchange, 400, e.getMessage().getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, ("[" + json + "]").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            Path file = IMAGES.resolve(exchange.getRequestURI().getPath().substring("/files/".length()));
            send(exchange, Files.isRegularFile(file) ? 200 : 404, Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0]);
        });
        server.start();
        return server;
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** Starts on the port of the app's gallery_url setting; run from the project's root. */
    public static void main(String[] args) throws Exception {
        Matcher url = Pattern.compile("gallery_url\">http://localhost:(\\d+)")
                .matcher(Files.readString(Path.of("src/main/res/values/strings.xml")));
        url.find();
        start(Integer.parseInt(url.group(1)));
        System.out.println("gallery server stand-in on port " + url.group(1));
    }
}
