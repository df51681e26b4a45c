/*
 * Backend stand-in (not part of the app): a small local HTTP server that takes the place of the
 * app's remote backend for runs and tests on this machine. See stubs/backend/README.md.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parameters and files of one request, whatever way the client sent them: the query string,
 * an application/x-www-form-urlencoded body, a multipart/form-data body (fields and files) or a
 * JSON object body. When a name is sent twice the first value wins; query values come first.
 */
final class RequestData {

    /** One uploaded file of a multipart body. */
    static final class UploadedFile {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        UploadedFile(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<String, String>();
    final List<UploadedFile> files = new ArrayList<UploadedFile>();

    private RequestData(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** Reads the whole request; the body stream is consumed. */
    static RequestData parse(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = decode(rawPath == null ? "" : rawPath);
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        RequestData data = new RequestData(exchange.getRequestMethod(), path);
        data.addUrlEncoded(exchange.getRequestURI().getRawQuery());

        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) {
            return data;
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String lower = contentType == null ? "" : contentType.toLowerCase();
        if (lower.startsWith("multipart/")) {
            data.addMultipart(body, boundaryOf(contentType));
        } else if (lower.contains("json")) {
            data.addJson(new String(body, StandardCharsets.UTF_8));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                data.addJson(text);
            } else {
                data.addUrlEncoded(text);
            }
        }
        return data;
    }

    private void put(String name, String value) {
        if (name == null || name.isEmpty() || params.containsKey(name)) {
            return;
        }
        params.put(name, value);
    }

    private void addUrlEncoded(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            put(name, value);
        }
    }

    private void addJson(String text) {
        Object parsed;
        try {
            parsed = JSON.parse(text);
        } catch (RuntimeException e) {
            return;
        }
        if (!(parsed instanceof JSONObject)) {
            return;
        }
        for (Map.Entry<String, Object> e : ((JSONObject) parsed).entrySet()) {
            Object v = e.getValue();
            if (v == null) {
                continue;
            }
            put(e.getKey(), v instanceof String ? (String) v : JSON.toJSONString(v));
        }
    }

    private void addMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            // "--" right after a delimiter closes the body.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            addPart(body, start, end);
            pos = next;
        }
    }

    private void addPart(byte[] body, int start, int end) {
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(body, headerEnd, start);
        if (split < 0 || split > end) {
            return;
        }
        String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
        int contentStart = split + headerEnd.length;
        byte[] content = new byte[Math.max(0, end - contentStart)];
        System.arraycopy(body, contentStart, content, 0, content.length);

        String name = null;
        String fileName = null;
        String contentType = null;
        for (String line : headers.split("\r\n")) {
            String lowerLine = line.toLowerCase();
            if (lowerLine.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lowerLine.startsWith("content-type:")) {
                contentType = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) {
            return;
        }
        if (fileName != null) {
            files.add(new UploadedFile(name, fileName, contentType, content));
        } else {
            put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    /** Value of attr="..." in a header line, or null. Skips "filename" when asked for "name". */
    private static String attribute(String line, String attr) {
        int from = 0;
        while (true) {
            int i = line.indexOf(attr + "=\"", from);
            if (i < 0) {
                return null;
            }
            char before = i == 0 ? ' ' : line.charAt(i - 1);
            if (Character.isLetterOrDigit(before)) {
                from = i + 1;
                continue;
            }
            int valueStart = i + attr.length() + 2;
            int valueEnd = line.indexOf('"', valueStart);
            return valueEnd < 0 ? line.substring(valueStart) : line.substring(valueStart, valueEnd);
        }
    }

    private static String boundaryOf(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() >= 2) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
