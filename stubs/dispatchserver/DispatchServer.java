/*
 * Serves every /api/ call through one synchronized handler, so requests run one at a time over the
 * shared in-memory maps and lists, and nothing is written back to the data file. LoginLoadToken
 * maps a fresh random token to the driver. Every other call must bring that token with the
 * matching Driver header, or it gets 401. It is then routed by call name, with 404 for unknown
 * names, 409 for refusals and 400 for any other failure. Each trip change stamps the trip's
 * lastModified and the driver's change time, which getMaxModified reports.
 */
package dispatchserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the dispatch server that network.RestQueries talks to, which can't be had here.
 * Drivers, trips, documents and messages are held in memory, seeded from dispatch-data.json beside
 * this file. Each RestQueries call is POST /api/<call name> with a JSON body; every call but
 * LoginLoadToken needs the headers "Authorization: Bearer <accessToken>" and
 * "Driver: <login>".
 * GET /app-files/version.txt is the version file that ui.login.UpdateVersionHandler reads.
 * Run: java -cp target/classes:<android-all jar> dispatchserver.DispatchServer [port] [data file]
 */
public class DispatchServer {

    public static final int PORT = 8089;
    public static final String DATA_FILE = "stubs/dispatchserver/dispatch-data.json";
    private static final Set<String> TRIP_UPDATES = new HashSet<>(Arrays.asList(
            "markAccept", "markRefuse", "markRejected", "transferTrip", "markPicked", "markDelivered", "updateETA", "ADDIMAGE"));
    // The app builds variables with String.format and mostly leaves values unescaped, so a value
    // may hold quotes: it runs up to the next ,"name": or the closing }.
    private static final Pattern PAIR = Pattern.compile(
            "\"([^\"]+)\"\\s*:\\s*\"(.*?)\"\\s*(?=,\\s*\"[^\"]+\"\\s*:|}\\s*$)", Pattern.DOTALL);

    private final HttpServer server;
    private final String appVersion;
    private final int resetElapsedTimeRadius;
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JSONObject> driverState = new HashMap<>();
    private final List<JSONObject> trips = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final List<JSONObject> documents = new ArrayList<>();
    private final JSONArray tripOptions;
    private final JSONArray shopOptions;
    private final Set<String> updateTypes = new HashSet<>(TRIP_UPDATES);
    private final long started = System.currentTimeMillis();

    public DispatchServer(int port, File dataFile) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        appVersion = data.getString("appVersion");
        resetElapsedTimeRadius = data.getInt("ResetElapsedTimeRadius");
        JSONArray drivers = data.getJSONArray("drivers");
        for (int i = 0; i < drivers.length(); i++) {
            passwords.put(drivers.getJSONObject(i).getString("login"), drivers.getJSONObject(i).getString("password"));
        }
        addAll(trips, data.getJSONArray("trips"));
        addAll(messages, data.getJSONArray("messages"));
        tripOptions = data.getJSONArray("tripOptions");
        for (int i = 0; i < tripOptions.length(); i++) {
            updateTypes.add(tripOptions.getJSONObject(i).getString("updateType"));
        }
        shopOptions = data.getJSONArray("shopOptions");

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.createContext("/app-files/version.txt", this::versionFile);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new DispatchServer(port, new File(args.length > 1 ? args[1] : DATA_FILE)).start();
        System.out.println("Dispatch server on http://127.0.0.1:" + port + "/api/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/api/".length());
        int status = 200;
        Object answer;
        try {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
            String driver = tokens.get(token);
            if (call.equals("LoginLoadToken")) {
                answer = login(body);
            } else if (driver == null || !driver.equals(exchange.getRequestHeaders().getFirst("Driver"))) {
                status = 401;
                answer = result(-1, "Not logged in");
            } else {
                answer = answer(call, driver, body);
                if (answer == null) {
                    status = 404;
                    answer = result(-1, "Unknown call " + call);
                }
            }
        } catch (Refused e) {
            status = 409;
            answer = new JSONArray().put(result(-1, e.getMessage()));
        } catch (Exception e) {
            status = 400;
            answer = result(-1, e.toString());
        }
        send(exchange, status, answer.toString(), "application/json; charset=utf-8");
    }

    private void versionFile(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        send(exchange, 200, String.format("ver=%s\napk=http://%s/app-files/directit-%s.apk\n", appVersion, host, appVersion),
                "text/plain; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONArray login(JSONObject body) throws JSONException {
        String login = body.getString("loginString");
        if (!body.getString("password").equals(passwords.get(login))) {
            return new JSONArray().put(result(-1, "Wrong driver number or password"));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, login);
        return new JSONArray().put(new JSONObject().put("accessToken", token));
    }

    private Object answer(String call, String driver, JSONObject body) throws Exception {
        long now = System.currentTimeMillis();
        JSONObject state = state(driver);
        switch (call) {
            case "GetDeviceOptions":
                return new JSONArray().put(new JSONObject().put("ResetElapsedTimeRadius", resetElapsedTimeRadius));
            case "getMaxModified":
                // Rounded up to the next second, so a change just after a load still reads later.
                return new JSONArray().put(new JSONObject().put("tripCount", tripsOf(driver).size())
                        .put("maxModified", utc(state.optLong("changed", started) + 999)));
            case "GetTripList":
                return new JSONArray(tripsOf(driver));
            case "GetTripDetail": {
                JSONObject trip = trip(body.getString("jobID"));
                boolean visible = trip != null && (trip.getString("driver").equals(driver) || isAvailable(trip));
                return visible ? new JSONArray().put(trip) : new JSONArray();
            }
            case "GetTripListOptions":
                return tripListOptions(driver, body.getString("jobIDList"));
            case "UpdateTrip":
                return update(driver, Arrays.asList(body.getString("jobID")), body);
            case "UpdateTripList":
                return update(driver, Arrays.asList(body.getString("jobIDList").split(",")), body);
            case "UpdateMultiTrips": {
                JSONArray list = new JSONArray(body.getString("jobIDList"));
                List<String> jobIDs = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    jobIDs.add(list.getJSONObject(i).getString("jobID"));
                }
                return update(driver, jobIDs, body);
            }
            case "DoClearHighlight_app": {
                JSONObject trip = driverTrip(driver, body.getString("jobID"));
                if (trip == null) {
                    return message("Trip not found");
                }
                trip.put("highlight_app", false);
                changed(trip, driver, now);
                return message("success");
            }
            case "ClaimTrip": {
                JSONObject trip = trip(body.getString("jobID"));
                if (trip == null || !isAvailable(trip)) {
                    throw new Refused("Trip is not available");
                }
                trip.put("driver", driver).put("status", 4).put("location", 1).put("assignedTime", utc(now));
                changed(trip, driver, now);
                return message("success");
            }
            case "GetAvailableTrips":
                return availableTrips(body.getString("filter").equals("1"), 0, null);
            case "GetAvailableTripsByTextKey":
                return availableByTextKey(body.getString("textKey"), variables(body.optString("variables")));
            case "GetTripShopOptions":
                return shopOptions;
            case "GetTripDocuments": {
                JSONArray found = new JSONArray();
                if (driverTrip(driver, body.getString("jobID")) != null) {
                    for (JSONObject document : documents) {
                        if (document.getString("jobID").equals(body.getString("jobID"))) found.put(document);
                    }
                }
                return found;
            }
            case "SendMessage":
            case "SendServiceMessage":
                messages.add(new JSONObject().put("driver", driver).put("messageText", body.getString("messageText"))
                        .put("datestampUTC", utc(now)).put("outbound", "1").put("jobID", body.optString("jobID"))
                        .put("type", call.equals("SendMessage") ? "Dispatch" : "Service"));
                return message("success");
            case "GetMessages": {
                long since = body.getLong("since");
                JSONArray found = new JSONArray();
                for (JSONObject message : messages) {
                    if (message.getString("driver").equals(driver) && millis(message.getString("datestampUTC")) >= since) {
                        found.put(message);
                    }
                }
                return found;
            }
            case "SetAutoHold":
                state.put("holdMinutes", body.getInt("minutes")).put("holdFrom", now);
                return message("success");
            case "GetAutoHold": {
                int minutes = state.optInt("holdMinutes");
                long left = minutes - (now - state.optLong("holdFrom", now)) / 60000;
                return new JSONObject().put("minutes", Math.max(0, left))
                        .put("enableTime", left > 0 ? utc(state.getLong("holdFrom")) : "");
            }
            case "UpdateDriverGPS":
                state.put("position", variables(body.getString("variables")));
                return message("success");
            case "postFCMToken":
                state.put("fcmToken", body.getString("fcmToken"));
                return message("success");
            case "DriverLogout":
                // The token stays good: the app clears the driver's auto hold with it once logged out.
                return message("success");
            default:
                return null;
        }
    }

    /**
     * Applies one update type to each listed trip of the driver; nothing is applied when any of
     * them is not the driver's trip or the type is unknown.
     */
    private JSONObject update(String driver, List<String> jobIDs, JSONObject body) throws JSONException {
        // "markPicked " arrives with a trailing space.
        String type = body.getString("updateType").trim();
        JSONObject vars = variables(body.optString("variables"));
        List<JSONObject> listed = new ArrayList<>();
        for (String jobID : jobIDs) {
            if (jobID.isEmpty()) continue;
            JSONObject trip = driverTrip(driver, jobID);
            if (trip == null) {
                return message("Trip " + jobID + " not found");
            }
            listed.add(trip);
        }
        if (listed.isEmpty() || !updateTypes.contains(type)) {
            return message("Nothing to update");
        }
        long now = System.currentTimeMillis();
        for (JSONObject trip : listed) {
            switch (type) {
                case "markAccept":
                    if (trip.getInt("status") < 4) trip.put("status", 4).put("location", 1);
                    break;
                case "markRefuse":
                case "markRejected":
                case "transferTrip":
                    trip.put("driver", "").put("status", 2).put("location", 1);
                    break;
                case "markPicked":
                    trip.put("status", 4).put("location", 2).put("pieces", vars.optInt("pieces", trip.getInt("pieces")));
                    break;
                case "markDelivered":
                    trip.put("status", 8).put("location", 8);
                    break;
                case "updateETA":
                    // etaModified is dispatch asking for an ETA; the driver's ETA answers it.
                    trip.put("eta", vars.optString("dteta")).put("etaModified", false);
                    break;
                case "ADDIMAGE":
                    documents.add(new JSONObject().put("jobID", trip.getString("jobID"))
                            .put("documentID", String.valueOf(documents.size() + 1)).put("savedTimeUTC", utc(now))
                            .put("url", vars.optString("URL")).put("comment", vars.optString("msgText"))
                            .put("drNum", driver.substring(2)).put("documentType", vars.optString("imgType")));
                    break;
                case "updateWeight":
                    trip.put("weight", vars.optInt("weight", trip.getInt("weight")));
                    break;
                default:
                    break;
            }
            trip.append("updates", new JSONObject().put("updateType", type).put("variables", vars).put("time", utc(now)));
            changed(trip, driver, now);
        }
        return message("success");
    }

    private JSONArray tripListOptions(String driver, String jobIDList) throws JSONException {
        List<JSONObject> listed = new ArrayList<>();
        if (jobIDList.equals("0")) {
            for (JSONObject trip : tripsOf(driver)) {
                if (trip.getInt("status") < 8) listed.add(trip);
            }
        } else {
            for (String jobID : jobIDList.split(",")) {
                JSONObject trip = driverTrip(driver, jobID);
                if (trip != null) listed.add(trip);
            }
        }
        int pieces = 0;
        int weight = 0;
        for (JSONObject trip : listed) {
            pieces += trip.getInt("pieces");
            weight += trip.getInt("weight");
        }
        return new JSONArray().put(new JSONObject()
                .put("TopLine", String.format(Locale.US, "%d trips, %d pcs, %d lbs", listed.size(), pieces, weight))
                .put("TripListOptions", tripOptions.toString()));
    }

    private JSONArray availableByTextKey(String textKey, JSONObject vars) throws JSONException {
        for (int i = 0; i < shopOptions.length(); i++) {
            JSONObject option = shopOptions.getJSONObject(i);
            if (option.getString("textKey").equals(textKey)) {
                Boolean future = option.has("future") ? option.getBoolean("future") : null;
                return availableTrips(future, option.optDouble("maxKm", 0), vars);
            }
        }
        return new JSONArray();
    }

    /**
     * Unassigned trips: future (call-in later than now) or not, or either when future is null;
     * maxKm above 0 keeps the pickups that near to the driver.
     */
    private JSONArray availableTrips(Boolean future, double maxKm, JSONObject vars) throws JSONException {
        String now = utc(System.currentTimeMillis());
        JSONArray found = new JSONArray();
        for (JSONObject trip : trips) {
            if (!isAvailable(trip)) continue;
            if (future != null && (trip.getString("dtCallIn").compareTo(now) > 0) != future) continue;
            if (maxKm > 0 && km(vars.optDouble("lat", 0), vars.optDouble("long", 0),
                    trip.getDouble("sLat"), trip.getDouble("sLong")) > maxKm) continue;
            found.put(trip);
        }
        return found;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JSONObject variables(String text) throws JSONException {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            JSONObject vars = new JSONObject();
            Matcher m = PAIR.matcher(text);
            while (m.find()) {
                vars.put(m.group(1), m.group(2));
            }
            return vars;
        }
    }

    private List<JSONObject> tripsOf(String driver) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject trip : trips) {
            if (trip.getString("driver").equals(driver)) found.add(trip);
        }
        return found;
    }

    private JSONObject trip(String jobID) throws JSONException {
        for (JSONObject trip : trips) {
            if (trip.getString("jobID").equals(jobID)) return trip;
        }
        return null;
    }

    private JSONObject driverTrip(String driver, String jobID) throws JSONException {
        JSONObject trip = trip(jobID);
        return trip != null && trip.getString("driver").equals(driver) ? trip : null;
    }

    private static boolean isAvailable(JSONObject trip) throws JSONException {
        return trip.getString("driver").isEmpty() && trip.getInt("status") < 8;
    }

    private JSONObject state(String driver) {
        return driverState.computeIfAbsent(driver, d -> new JSONObject());
    }

    private void changed(JSONObject trip, String driver, long now) throws JSONException {
        trip.put("lastModified", utc(now));
        state(driver).put("changed", now);
    }

    private static void addAll(List<JSONObject> list, JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
    }

    /** A call that dispatch refuses: answered with an HTTP error status and the reason in a JSON array. */
    private static class Refused extends Exception {
        Refused(String reason) {
            super(reason);
        }
    }

    private static JSONObject message(String text) throws JSONException {
        return new JSONObject().put("message", text);
    }

    private static JSONObject result(int code, String text) {
        try {
            return new JSONObject().put("ResultCode", code).put("ResultMessage", text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    static String utc(long millis) {
        return utcFormat().format(new Date(millis));
    }

    static long millis(String utc) throws ParseException {
        return utcFormat().parse(utc).getTime();
    }
}
