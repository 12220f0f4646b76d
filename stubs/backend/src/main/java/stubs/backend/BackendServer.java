/*
 * Stands in for the app's three back ends, which can't be had here:
 *   /api/    - ApiService (login, register, push token, history, buy/order/complete fuel, reward)
 *   /glem/   - GlemService, the wallet (balance, virtual account, pay)
 *   /saklik/ - SaklikService (booths near a point, profile)
 * served on one local port by the JDK's own HTTP server. Paths, verbs, parameter encodings and
 * JSON shapes are those of the Retrofit interfaces in id.taltero.user.data.remote and the models
 * in id.taltero.user.data.model. State lives in memory, seeded from seed.json beside this class.
 * Errors answer an HTTP status with a JSON body {"msg": "..."}; an unknown token answers 401,
 * except the booth list, which answers 200 with the message "ERROR : Invalid TOKEN.".
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BackendServer {

    /**
     * The reward rule: every 10 litres bought with the wallet (payment_method "glem") earn 1 litre
     * of bonus; litres claimed with payment_method "Bonus" are used bonus. available = earned -
     * used, progress = the percentage of the next 10 litres bought so far.
     */
    static final double LITRES_PER_BONUS_LITRE = 10;

    static final String INVALID_TOKEN = "ERROR : Invalid TOKEN.";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static class Account {
        String id, username, password, fullName, phone, email, va;
        double saldo;
        List<Transaction> transactions = new ArrayList<>();
        List<Payment> payments = new ArrayList<>();
        List<String> pushTokens = new ArrayList<>();
        Map<String, String> vaRegistration;
    }

    static class Transaction {
        String transaction_id, booth, payment_method, status, time;
        double amount, qty;
    }

    static class Payment {
        String transaction_id, booth_id, info;
        double jumlah;
    }

    static class Booth {
        String id, label, alamat;
        double lat, lng;
        int taltero, gmax;
    }

    static class Seed {
        List<Account> accounts;
        List<Booth> booths;
    }

    /** An answer other than 200: the status and the JSON body. */
    static class Refusal extends Exception {
        final int code;
        final Object body;

        Refusal(int code, Object body) {
            super(String.valueOf(code));
            this.code = code;
            this.body = body;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final List<Booth> booths = new ArrayList<>();
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found beside " + BackendServer.class.getName());
            Seed seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            accounts.addAll(seed.accounts);
            booths.addAll(seed.booths);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", exchange -> handle(exchange, "/api/"));
        server.createContext("/glem/", exchange -> handle(exchange, "/glem/"));
        server.createContext("/saklik/", exchange -> handle(exchange, "/saklik/"));
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** What GlemService.checkVa recorded for this user's virtual account (number, name, email, created); null if none. */
    public synchronized Map<String, String> vaRegistration(String username) {
        Account account = account(username);
        return account == null ? null : account.vaRegistration;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String base = "http://127.0.0.1:" + backend.port();
        System.out.println("ApiService:    " + base + "/api/");
        System.out.println("GlemService:   " + base + "/glem/");
        System.out.println("SaklikService: " + base + "/saklik/");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing

    private void handle(HttpExchange exchange, String prefix) throws IOException {
        int code = 200;
        Object body;
        try {
            String route = exchange.getRequestMethod() + " " + prefix
                    + exchange.getRequestURI().getPath().substring(prefix.length());
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            synchronized (this) {
                body = route(route, query, text);
            }
        } catch (Refusal r) {
            code = r.code;
            body = r.body;
        } catch (RuntimeException e) {
            code = 500;
            body = msg(e.toString());
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String route, Map<String, String> query, String body) throws Refusal {
        switch (route) {
            case "POST /api/login": return login(json(body));
            case "POST /api/register": return register(json(body));
            case "POST /api/token": return registerToken(json(body));
            case "GET /api/history": return history(query);
            case "POST /api/buy": return buy(json(body));
            case "POST /api/order": return order(json(body));
            case "POST /api/complete": return complete(json(body));
            case "GET /api/reward": return reward(query);
            case "GET /glem/saldo": return saldo(query);
            case "POST /glem/va": return checkVa(form(body));
            case "POST /glem/pay": return pay(form(body), false);
            case "POST /glem/pay-all": return pay(form(body), true);
            case "GET /saklik/booths": return boothList(query);
            case "GET /saklik/profile": return profile(query);
            default: throw new Refusal(404, msg("not found: " + route));
        }
    }

    // ---- ApiService

    private Object login(JsonObject post) throws Refusal {
        String username = str(post, "username");
        String password = str(post, "password");
        Account account = null;
        for (Account a : accounts) {
            if (a.username.equals(username) || a.email.equalsIgnoreCase(String.valueOf(username))) account = a;
        }
        if (account == null || !account.password.equals(password)) {
            throw new Refusal(400, msg("username atau password salah"));
        }
        return loginResponse(account);
    }

    private Object register(JsonObject post) throws Refusal {
        String username = str(post, "username");
        String phone = str(post, "phone");
        String password = str(post, "password");
        String fullName = str(post, "full_name");
        String email = str(post, "email");
        if (empty(username) || empty(phone) || empty(password) || empty(fullName) || empty(email)) {
            throw new Refusal(400, msg("data belum lengkap"));
        }
        if (!password.equals(str(post, "confirm_password"))) {
            throw new Refusal(400, msg("password tidak sama"));
        }
        for (Account a : accounts) {
            if (a.username.equals(username) || a.email.equalsIgnoreCase(email)) {
                throw new Refusal(400, msg("username/email sudah terdaftar"));
            }
        }
        Account account = new Account();
        account.id = String.valueOf(accounts.size() + 1);
        account.username = username;
        account.password = password;
        account.fullName = fullName;
        account.phone = phone;
        account.email = email;
        account.saldo = 0;
        account.va = "8808" + String.format("%08d", accounts.size() + 1);
        accounts.add(account);
        return loginResponse(account);
    }

    private Object registerToken(JsonObject post) throws Refusal {
        Account account = account(str(post, "username"));
        if (account == null) throw new Refusal(400, msg("user tidak ditemukan"));
        if (empty(str(post, "token"))) throw new Refusal(400, msg("token kosong"));
        account.pushTokens.add(str(post, "token"));
        return msg("success");
    }

    private Object history(Map<String, String> query) throws Refusal {
        Account account = auth(query.get("user"), query.get("token"));
        int limit = positive(query.get("limit"));
        int page = positive(query.get("page"));
        List<Transaction> newestFirst = new ArrayList<>(account.transactions);
        Collections.reverse(newestFirst);
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * limit; i < newestFirst.size() && i < page * limit; i++) {
            rows.add(row(newestFirst.get(i)));
        }
        return rows;
    }

    private Object buy(JsonObject post) throws Refusal {
        Account account = auth(str(post, "user"), str(post, "token"));
        Transaction t = transaction(post);
        t.payment_method = str(post, "payment_method");
        if (empty(t.payment_method)) throw new Refusal(400, msg("payment_method kosong"));
        if (t.payment_method.equals("Bonus") && reward(account).available < t.qty) {
            throw new Refusal(400, msg("bonus tidak cukup"));
        }
        t.status = "complete";
        account.transactions.add(t);
        return msg("success");
    }

    private Object order(JsonObject post) throws Refusal {
        Account account = auth(str(post, "user"), str(post, "token"));
        Transaction t = transaction(post);
        // An order paid from the wallet has a wallet payment under the same transaction id.
        t.payment_method = "cash";
        for (Payment p : account.payments) {
            if (p.transaction_id.equals(t.transaction_id)) t.payment_method = "glem";
        }
        t.status = empty(str(post, "status")) ? "order" : str(post, "status");
        account.transactions.add(t);
        return msg("success");
    }

    private Object complete(JsonObject post) throws Refusal {
        Account account = auth(str(post, "user"), str(post, "token"));
        for (Transaction t : account.transactions) {
            if (t.transaction_id.equals(str(post, "transaction_id")) && t.status.equals("order")) {
                t.status = "complete";
                return msg("success");
            }
        }
        throw new Refusal(400, msg("transaksi tidak ditemukan"));
    }

    private Object reward(Map<String, String> query) throws Refusal {
        return reward(auth(query.get("user"), query.get("token")));
    }

    static class Reward {
        int available;
        double used, progress, total;
    }

    private Reward reward(Account account) {
        Reward r = new Reward();
        for (Transaction t : account.transactions) {
            if ("glem".equals(t.payment_method)) r.total += t.qty;
            if ("Bonus".equals(t.payment_method)) r.used += t.qty;
        }
        int earned = (int) Math.floor(r.total / LITRES_PER_BONUS_LITRE);
        r.available = (int) Math.max(0, Math.floor(earned - r.used));
        r.progress = (r.total % LITRES_PER_BONUS_LITRE) * 100 / LITRES_PER_BONUS_LITRE;
        return r;
    }

    // ---- GlemService

    private Object saldo(Map<String, String> query) throws Refusal {
        Account account = auth(null, query.get("token"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("saldo", account.saldo);
        out.put("va", account.va);
        return out;
    }

    private Object checkVa(Map<String, String> form) throws Refusal {
        Account account = null;
        for (Account a : accounts) {
            if (a.va.equals(form.get("number"))) account = a;
        }
        if (account == null) throw new Refusal(400, msg("va tidak ditemukan"));
        account.vaRegistration = new LinkedHashMap<>(form);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("hasilnya", true);
        return out;
    }

    private Object pay(Map<String, String> form, boolean withInfo) throws Refusal {
        Account account = auth(null, form.get("token"));
        double jumlah = number(form.get("jumlah"));
        if (jumlah <= 0) throw new Refusal(400, msg("jumlah tidak valid"));
        booth(form.get("booth_id"));
        if (empty(form.get("transaction_id"))) throw new Refusal(400, msg("transaction_id kosong"));
        if (account.saldo < jumlah) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", false);
            out.put("msg", "saldo tidak cukup");
            throw new Refusal(400, out);
        }
        account.saldo -= jumlah;
        Payment p = new Payment();
        p.transaction_id = form.get("transaction_id");
        p.booth_id = form.get("booth_id");
        p.jumlah = jumlah;
        p.info = withInfo ? form.get("info") : null;
        account.payments.add(p);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", true);
        return out;
    }

    // ---- SaklikService

    private Object boothList(Map<String, String> query) throws Refusal {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> data = new LinkedHashMap<>();
        if (tokens.get(query.get("token")) == null) {
            // The app reads this message (with no result) as an expired session.
            out.put("message", INVALID_TOKEN);
            out.put("data", data);
            return out;
        }
        double lat = number(query.get("lat"));
        double lng = number(query.get("lng"));
        int limit = positive(query.get("limit"));
        List<Booth> nearest = new ArrayList<>(booths);
        nearest.sort(Comparator.comparingDouble(b -> distanceKm(lat, lng, b.lat, b.lng)));
        List<Object> result = new ArrayList<>();
        for (Booth b : nearest.subList(0, Math.min(limit, nearest.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", b.id);
            row.put("label", b.label);
            row.put("alamat", b.alamat);
            row.put("lat", String.valueOf(b.lat));
            row.put("lng", String.valueOf(b.lng));
            result.add(row);
        }
        data.put("result", result);
        out.put("message", "success");
        out.put("data", data);
        return out;
    }

    private Object profile(Map<String, String> query) throws Refusal {
        Account account = auth(null, query.get("token"));
        if (!"my_profile".equals(query.get("action"))) throw new Refusal(400, msg("action tidak dikenal"));
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("id", account.id);
        profile.put("username", account.username);
        profile.put("displayName", account.fullName);
        profile.put("email", account.email);
        profile.put("phone", account.phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profileResults", Collections.singletonList(profile));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        return out;
    }

    /** Great-circle distance (haversine). */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- shared pieces

    /** The account of a known token (and of the given user, when one is given); 401 otherwise. */
    private Account auth(String user, String token) throws Refusal {
        Account account = token == null ? null : tokens.get(token);
        if (account == null || (user != null && !user.equals(account.username))) {
            throw new Refusal(401, msg("token tidak valid"));
        }
        return account;
    }

    private Map<String, Object> loginResponse(Account account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), account);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("user", account.username);
        out.put("token", token.toString());
        out.put("credit", account.saldo);
        return out;
    }

    /** A fuel transaction from a BuyPost/OrderPost body: booth, amount, qty, transaction_id. */
    private Transaction transaction(JsonObject post) throws Refusal {
        Transaction t = new Transaction();
        t.booth = booth(str(post, "booth")).id;
        t.amount = number(str(post, "amount"));
        t.qty = number(str(post, "qty"));
        if (t.qty <= 0) throw new Refusal(400, msg("jumlah liter tidak boleh nol"));
        t.transaction_id = str(post, "transaction_id");
        if (empty(t.transaction_id)) throw new Refusal(400, msg("transaction_id kosong"));
        t.time = LocalDateTime.now().format(TIME);
        return t;
    }

    private Account account(String username) {
        for (Account a : accounts) {
            if (a.username.equals(username)) return a;
        }
        return null;
    }

    private Booth booth(String id) throws Refusal {
        for (Booth b : booths) {
            if (b.id.equals(id)) return b;
        }
        throw new Refusal(400, msg("booth tidak ditemukan"));
    }

    private static Map<String, Object> row(Transaction t) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("transaction_id", t.transaction_id);
        row.put("booth", t.booth);
        row.put("amount", plain(t.amount));
        row.put("amountRepr", String.format(Locale.US, "$%,.2f", t.amount));
        row.put("qty", plain(t.qty));
        row.put("payment_method", t.payment_method);
        row.put("status", t.status);
        row.put("time", t.time);
        return row;
    }

    private static String plain(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static Map<String, Object> msg(String text) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("msg", text);
        return out;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double number(String s) throws Refusal {
        try {
            return Double.parseDouble(s);
        } catch (NullPointerException | NumberFormatException e) {
            throw new Refusal(400, msg("angka tidak valid: " + s));
        }
    }

    private static int positive(String s) throws Refusal {
        try {
            int n = Integer.parseInt(s);
            if (n > 0) return n;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refusal(400, msg("angka tidak valid: " + s));
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonObject json(String body) throws Refusal {
        try {
            JsonObject o = gson.fromJson(body, JsonObject.class);
            if (o != null) return o;
        } catch (RuntimeException e) {
            // refused below
        }
        throw new Refusal(400, msg("body JSON tidak valid"));
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return out;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(key), decode(value));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
