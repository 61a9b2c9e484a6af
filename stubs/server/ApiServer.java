package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's API server (it can't be had): JDK HttpServer + fastjson on a loopback
 * port, courses and goods from data.json beside it, accounts, tokens, collections, shares, history
 * and orders kept in memory. Every reply is computed from the request and that state. Orders stay
 * unpaid; only a caller's own markPaid (a test's) pays one.
 */
public class ApiServer {
    public final JSONObject data;
    private final HttpServer http;
    private final Map<String, JSONObject> nodes = new LinkedHashMap<>();
    private final Map<String, JSONObject> accounts = new HashMap<>();
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Map<String, JSONObject> orders = new HashMap<>();
    private final Map<String, Integer> views = new HashMap<>();
    public final List<String> feedback = new ArrayList<>();

    public ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (Object c : data.getJSONArray("courses")) {
            add((JSONObject) c, null, 1, 1);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API server stand-in at " + new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Marks an order paid and gives its goods to the account that made it. */
    public synchronized void markPaid(String orderId) {
        JSONObject order = orders.get(orderId);
        order.put("orderStatus", "2");
        JSONObject account = order.getJSONObject("account");
        for (Object g : order.getJSONArray("goods")) {
            JSONObject goods = goods(((JSONObject) g).getString("id"));
            if ("MEMB".equals(goods.getString("category"))) {
                account.put("level", "1");
                account.put("dueTime", LocalDate.now().plusDays(30).toString());
            } else {
                account.getJSONArray("courses").add(goods.getString("refId"));
            }
        }
    }

    private void add(JSONObject node, String parentId, int level, int orderNo) {
        JSONObject n = new JSONObject(new LinkedHashMap<>());
        n.fluentPut("id", node.getString("id")).fluentPut("parentId", parentId).fluentPut("level", level).fluentPut("orderNo", orderNo)
                .fluentPut("name", node.getString("name")).fluentPut("detail", node.getString("detail")).fluentPut("stDesc", node.getString("stDesc"));
        nodes.put(n.getString("id"), n);
        JSONArray children = node.getJSONArray(level == 1 ? "chapters" : "lessons");
        for (int i = 0; children != null && i < children.size(); i++) {
            add(children.getJSONObject(i), n.getString("id"), level + 1, i + 1);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] out;
        String type = "application/json;charset=UTF-8";
        if (path.startsWith("img/")) {
            BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 36; y++) {
                    img.setRGB(x, y, path.hashCode() | 0x404040);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            out = png.toByteArray();
            type = "image/png";
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject req = body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
            JSONObject p = req.containsKey("param") ? req.getJSONObject("param") : req.containsKey("req") ? req.getJSONObject("req") : new JSONObject();
            String query = ex.getRequestURI().getRawQuery();
            for (String kv : query == null ? new String[0] : query.split("&")) {
                String[] pair = kv.split("=", 2);
                p.put(pair[0], pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
            }
            JSONObject answer;
            synchronized (this) {
                answer = answer(path, p, ex.getRequestHeaders().getFirst("token"));
            }
            out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static JSONObject fail(String msg) {
        return new JSONObject().fluentPut("success", false).fluentPut("msg", msg);
    }

    private static JSONObject ok(String key, Object value) {
        return new JSONObject().fluentPut("success", true).fluentPut("msg", "成功").fluentPut(key, value);
    }

    private JSONObject answer(String path, JSONObject p, String token) {
        switch (path) {
            case "user/login":
                String union = p.getString("unionInfo");
                if (union == null || union.isEmpty() || p.getIntValue("type") < 2 || p.getIntValue("type") > 4) {
                    return fail("登录参数错误");
                }
                JSONObject account = accounts.computeIfAbsent(p.getIntValue("type") + ":" + union, k -> new JSONObject()
                        .fluentPut("id", "U" + (accounts.size() + 1)).fluentPut("level", "0").fluentPut("dueTime", "")
                        .fluentPut("courses", new JSONArray()).fluentPut("enshrine", new JSONArray())
                        .fluentPut("shares", new JSONArray()).fluentPut("history", new JSONArray()));
                String newToken = UUID.randomUUID().toString();
                tokens.put(newToken, account);
                return ok("result", newToken);
            case "app/version":
                JSONObject v = data.getJSONObject("version");
                boolean newer = compare(v.getString("versionName"), p.getString("versionName")) > 0;
                return ok("result", new JSONObject().fluentPut("ifPay", data.getString("ifPay")).fluentPut("url", newer ? url() + v.getString("url") : "")
                        .fluentPut("name", v.getString("name")).fluentPut("vRemark", v.getString("vRemark")).fluentPut("vType", v.getString("vType")));
            case "banner/list":
                JSONArray banners = new JSONArray();
                for (Object b : data.getJSONArray("banners")) {
                    banners.add(new JSONObject().fluentPut("bgUrl", url() + b));
                }
                return ok("list", banners);
            case "res/freeList":
                JSONArray free = new JSONArray();
                for (JSONObject n : nodes.values()) {
                    if (n.getIntValue("level") == 3 && isFree(n)) {
                        free.add(lesson(n).fluentPut("coverImgUrl", url() + "img/" + n.getString("id") + ".png")
                                .fluentPut("viewTimes", views.getOrDefault(n.getString("id"), 0)).fluentPut("tags", "免费试看"));
                    }
                }
                return ok("list", free);
            case "res/courseTree":
                JSONArray courses = new JSONArray();
                for (JSONObject n : nodes.values()) {
                    if (n.getIntValue("level") == p.getIntValue("level")) {
                        courses.add(new JSONObject().fluentPut("id", n.get("id")).fluentPut("name", n.get("name"))
                                .fluentPut("detail", n.get("detail")).fluentPut("leafNodeCount", lessonCount(n)));
                    }
                }
                return ok("list", courses);
            case "res/treeList":
                JSONArray tree = new JSONArray();
                for (JSONObject n : nodes.values()) {
                    if (n.getIntValue("level") > 1 && root(n).getString("id").equals(p.getString("id"))) {
                        tree.add(n);
                    }
                }
                return ok("list", tree);
            case "res/chapterList":
            case "res/nodeList":
                JSONArray children = new JSONArray();
                for (JSONObject n : nodes.values()) {
                    if (p.getString("id") != null && p.getString("id").equals(n.getString("parentId"))) {
                        children.add(n);
                    }
                }
                return ok("list", children);
            case "goods/discounts":
                return ok("list", data.getJSONArray("discounts"));
            default:
                break;
        }
        JSONObject account = token == null ? null : tokens.get(token);
        if (account == null) {
            return fail("登录已失效，请重新登录");
        }
        JSONObject node = nodes.get(p.containsKey("resId") ? p.getString("resId") : p.getString("id"));
        switch (path) {
            case "user/account":
                return ok("result", new JSONObject().fluentPut("id", account.get("id")).fluentPut("level", account.get("level"))
                        .fluentPut("dueTime", account.get("dueTime")));
            case "user/logout":
                tokens.remove(token);
                return ok("msg", "已退出登录");
            case "user/feedback":
                if (p.getString("content") == null || p.getString("content").trim().isEmpty()) {
                    return fail("反馈内容不能为空");
                }
                feedback.add(p.getString("content"));
                return ok("msg", "感谢您的反馈");
            case "user/enshrineList":
            case "user/shareList":
            case "user/historyList":
                JSONArray list = new JSONArray();
                for (Object id : account.getJSONArray(path.equals("user/enshrineList") ? "enshrine" : path.equals("user/shareList") ? "shares" : "history")) {
                    JSONObject n = nodes.get(id);
                    list.add(new JSONObject().fluentPut("resId", id).fluentPut("name", n.get("name")).fluentPut("parentId", n.get("parentId"))
                            .fluentPut("orderNo", n.get("orderNo")));
                }
                return ok("list", list);
            case "goods/list":
                JSONArray goodsList = new JSONArray();
                for (Object g : data.getJSONArray("goods")) {
                    JSONObject goods = (JSONObject) ((JSONObject) g).clone();
                    JSONObject course = nodes.get(goods.getString("refId"));
                    if (course != null) {
                        goods.fluentPut("title", course.get("name")).fluentPut("subTitle", String.valueOf(lessonCount(course)));
                    }
                    goodsList.add(goods.fluentPut("purchased", account.getJSONArray("courses").contains(goods.getString("refId")) ? 1 : 0));
                }
                return ok("list", goodsList);
            case "order/add":
                return addOrder(account, p);
            case "order/query":
                JSONObject order = orders.get(p.getString("orderId"));
                if (order == null || order.getJSONObject("account") != account) {
                    return fail("订单不存在");
                }
                return ok("result", new JSONObject().fluentPut("orderId", p.getString("orderId")).fluentPut("orderStatus", order.getString("orderStatus")));
            default:
                break;
        }
        if (node == null || node.getIntValue("level") != 3) {
            return fail("资源不存在");
        }
        String id = node.getString("id");
        JSONArray enshrine = account.getJSONArray("enshrine");
        switch (path) {
            case "res/info":
                views.merge(id, 1, Integer::sum);
                boolean open = isFree(node) || account.getJSONArray("courses").contains(root(node).getString("id"))
                        || "1".equals(account.getString("level")) && account.getString("dueTime").compareTo(LocalDate.now().toString()) >= 0;
                return ok("result", lesson(node).fluentPut("resContent", open ? url() + "media/" + id + ".mp4" : "")
                        .fluentPut("enshrine", enshrine.contains(id) ? 1 : 0).fluentPut("enshrineNum", enshrineNum(id)));
            case "res/chapterInfo":
                return ok("result", nodes.get(node.getString("parentId")));
            case "res/enshrine":
            case "user/deleteEnshrine":
                enshrine.remove(id);
                if (path.equals("res/enshrine") && p.getIntValue("status") == 1) {
                    enshrine.add(0, id);
                }
                return ok("result", new JSONObject().fluentPut("status", enshrine.contains(id) ? 1 : 0).fluentPut("num", enshrineNum(id)));
            case "res/share":
                account.getJSONArray("shares").remove(id);
                account.getJSONArray("shares").add(0, id);
                return ok("msg", "分享成功");
            case "res/learningTime":
                account.getJSONArray("history").remove(id);
                account.getJSONArray("history").add(0, id);
                JSONObject seconds = account.containsKey("seconds") ? account.getJSONObject("seconds") : new JSONObject();
                account.put("seconds", seconds.fluentPut(id, seconds.getLongValue(id) + p.getLongValue("seconds")));
                return ok("result", new JSONObject().fluentPut("seconds", seconds.getLongValue(id)));
            default:
                return fail("未知接口 " + path);
        }
    }

    private JSONObject addOrder(JSONObject account, JSONObject p) {
        int expected = 0;
        int courses = 0;
        JSONArray goodsList = p.getJSONArray("goodsList");
        for (int i = 0; goodsList != null && i < goodsList.size(); i++) {
            JSONObject goods = goods(goodsList.getJSONObject(i).getString("id"));
            if (goods == null) {
                return fail("商品不存在");
            }
            boolean course = "COURSE".equals(goods.getString("category"));
            courses += course ? 1 : 0;
            expected += course && "3".equals(p.getString("couponInfo")) ? 0 : goods.getIntValue("price");
        }
        if ("3".equals(p.getString("couponInfo")) && courses > 0) {
            expected += data.getJSONArray("discounts").getJSONObject(0).getIntValue("discount");
        }
        if (expected == 0 || expected != p.getIntValue("amount")) {
            return fail("订单金额不正确");
        }
        String orderId = "O" + (orders.size() + 1) + System.currentTimeMillis();
        orders.put(orderId, new JSONObject().fluentPut("account", account).fluentPut("goods", goodsList).fluentPut("orderStatus", "1"));
        boolean ali = "9".equals(p.getString("recAccount"));
        String sign = ali ? "out_trade_no=" + orderId + "&total_amount=" + expected / 100.0
                : new JSONObject().fluentPut("return_code", "SUCCESS").fluentPut("return_msg", "OK").fluentPut("prepay_id", "wx" + orderId)
                .fluentPut("nonce_str", UUID.randomUUID().toString().replace("-", "")).toJSONString();
        return ok("result", new JSONObject().fluentPut("orderId", orderId).fluentPut("payerType", ali ? "ALI" : "WX").fluentPut("signOrder", sign));
    }

    private JSONObject goods(String id) {
        for (Object g : data.getJSONArray("goods")) {
            if (((JSONObject) g).getString("id").equals(id)) {
                return (JSONObject) g;
            }
        }
        return null;
    }

    private static boolean isFree(JSONObject lesson) {
        return lesson.getString("name").contains("可试看");
    }

    /** The number of lessons (level 3) under a course. */
    private int lessonCount(JSONObject course) {
        int lessons = 0;
        for (JSONObject m : nodes.values()) {
            lessons += m.getIntValue("level") == 3 && root(m) == course ? 1 : 0;
        }
        return lessons;
    }

    private JSONObject root(JSONObject node) {
        return node.getString("parentId") == null ? node : root(nodes.get(node.getString("parentId")));
    }

    private static JSONObject lesson(JSONObject n) {
        return new JSONObject().fluentPut("id", n.get("id")).fluentPut("parentId", n.get("parentId")).fluentPut("orderNo", n.get("orderNo"))
                .fluentPut("name", n.get("name"));
    }

    private int enshrineNum(String id) {
        int num = 0;
        for (JSONObject account : accounts.values()) {
            num += account.getJSONArray("enshrine").contains(id) ? 1 : 0;
        }
        return num;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
