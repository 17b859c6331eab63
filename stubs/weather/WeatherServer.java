// Stand-in for the weather service the sidebar reads: the real one can't be had here.
// Run: java stubs/weather/WeatherServer.java PORT [cities.tsv]. It answers GET /weather?city=ID
// from the cities file (id, city, temperature, condition; tab-separated), 404 for an unknown city.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

public class WeatherServer {
    public static void main(String[] args) throws Exception {
        HashMap<String, String> weather = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/weather/cities.tsv"))) {
            String[] f = line.split("\t");
            weather.put(f[0], String.format("{\"city\":\"%s\",\"temperature\":%s,\"condition\":\"%s\"}", f[1], f[2], f[3]));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/weather", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String body = query != null && query.startsWith("city=") ? weather.get(query.substring(5)) : null;
            byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("Weather stand-in listening on 127.0.0.1:" + args[0]);
    }
}
