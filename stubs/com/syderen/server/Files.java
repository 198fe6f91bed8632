/*
 * Registers the file paths on a StandInServer. Uploaded bytes are kept in the Store under a key
 * and read back by serveFile at that key's URL. The multipart parts of an upload stay in the
 * static UPLOADS map from the POST that starts the upload until the POST that completes it.
 */
package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): files. The OBS file token (which
// names this stand-in as the OBS endpoint), the OBS object store itself (multipart upload, PUT
// and POST object, GET), common/uploadFile, and serving every stored file back at its URL. Also
// the web pages under the H5 root.

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.syderen.server.StandInServer.Envelope.CURRENT;
import static com.syderen.server.StandInServer.Envelope.LEGACY;

final class Files {

    static final String BUCKET = "xmb-files";
    static final String ACCESS_KEY = "STANDINACCESSKEY";
    static final String SECRET_KEY = "standin-secret-key";

    /** Parts of multipart uploads in progress, by upload id. */
    private static final Map<String, TreeMap<Integer, byte[]>> UPLOADS = new ConcurrentHashMap<>();

    private Files() {
    }

    static void register(StandInServer server) {
        // The file token, as the app's ObsTokenBean reads it: this stand-in as the endpoint (plain
        // http, path style), its bucket, and the keys it accepts.
        server.on("xmbapp-service/files/obs/fileToken", CURRENT, r -> {
            JsonObject t = new JsonObject();
            t.addProperty("endpoint", r.server().obsEndpoint());
            t.addProperty("bucketName", BUCKET);
            t.addProperty("ak", ACCESS_KEY);
            t.addProperty("sk", SECRET_KEY);
            t.addProperty("sslMode", "http");
            t.addProperty("active", "1");
            return t;
        });
        StandInServer.Handler upload = r -> {
            Multipart.Part part = r.files.get("file");
            if (part == null && !r.files.isEmpty()) {
                part = r.files.values().iterator().next();
            }
            if (part == null) {
                throw new StandInServer.Fail(400, "请选择文件");
            }
            String key = "upload/" + UUID.randomUUID().toString().replace("-", "") + extension(part.fileName);
            r.store().putFile(key, part.data);
            return r.base() + "files/" + key;
        };
        server.on("common/uploadFile", LEGACY, upload);
        // The server's ID card recognition of an uploaded photo: as the OCR stand-in, nothing is
        // recognised (no data), which the certification screen answers itself.
        server.on("common/nlg/ocrGetImageInfo", LEGACY, r -> {
            if (!r.has("imagePathUrl")) {
                throw new StandInServer.Fail(400, "请上传图片");
            }
            return new StandInServer.Reply(null, "未识别到内容");
        });
        server.on("files/", CURRENT, r -> serveFile(r, r.path.substring("files/".length())));
        server.on(BUCKET + "/", CURRENT, Files::obs);
        server.on(BUCKET, CURRENT, Files::obs);
        server.on("h5/", CURRENT, r -> page(r.path));
        server.on("h5", CURRENT, r -> page(r.path));
    }

    private static Object serveFile(StandInServer.Req r, String key) {
        byte[] data = r.store().file(key);
        if (data == null) {
            return new StandInServer.Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        return new StandInServer.Raw(200, contentType(key), data);
    }

    /** The OBS object store, path style: /{bucket}/{objectKey}. */
    private static Object obs(StandInServer.Req r) {
        String key = r.path.length() > BUCKET.length() + 1 ? r.path.substring(BUCKET.length() + 1) : "";
        String uploadId = r.query.get("uploadId");
        switch (r.method) {
            case "GET":
            case "HEAD":
                // An object that is not stored gets serveFile's plain-text 404 here, not the XML
                // Error with code NoSuchKey that OBS sends.
                return serveFile(r, BUCKET + "/" + key);
            case "PUT":
                if (uploadId != null) {
                    TreeMap<Integer, byte[]> parts = UPLOADS.get(uploadId);
                    if (parts == null) {
                        return obsError(404, "NoSuchUpload");
                    }
                    parts.put(Integer.parseInt(r.query.getOrDefault("partNumber", "1")), r.body);
                    return empty().header("ETag", "\"" + Accounts.md5(new String(r.body, StandardCharsets.ISO_8859_1)) + "\"");
                }
                r.store().putFile(BUCKET + "/" + key, r.body);
                return empty().header("ETag", "\"" + Accounts.md5(new String(r.body, StandardCharsets.ISO_8859_1)) + "\"");
            case "POST":
                if (r.query.containsKey("uploads")) {
                    String id = UUID.randomUUID().toString().replace("-", "");
                    UPLOADS.put(id, new TreeMap<>());
                    return xml("<InitiateMultipartUploadResult xmlns=\"http://obs.myhwclouds.com/doc/2015-06-30/\">"
                            + "<Bucket>" + BUCKET + "</Bucket><Key>" + esc(key) + "</Key><UploadId>" + id + "</UploadId>"
                            + "</InitiateMultipartUploadResult>");
                }
                if (uploadId != null) {
                    // Completing an upload here ignores any part list in the request body and
                    // joins every part received, in part-number order, whereas OBS builds the
                    // object from only the parts that the completion request lists.
                    TreeMap<Integer, byte[]> parts = UPLOADS.remove(uploadId);
                    if (parts == null) {
                        return obsError(404, "NoSuchUpload");
                    }
                    java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
                    for (byte[] p : parts.values()) {
                        all.write(p, 0, p.length);
                    }
                    r.store().putFile(BUCKET + "/" + key, all.toByteArray());
                    // The key answered is the object's full URL here, which the app keeps as is.
                    String url = r.base() + BUCKET + "/" + key;
                    return xml("<CompleteMultipartUploadResult xmlns=\"http://obs.myhwclouds.com/doc/2015-06-30/\">"
                            + "<Location>" + esc(url) + "</Location><Bucket>" + BUCKET + "</Bucket>"
                            + "<Key>" + esc(url) + "</Key><ETag>\"" + uploadId + "\"</ETag>"
                            + "</CompleteMultipartUploadResult>");
                }
                // POST object: a form upload with the key in the "key" field.
                Multipart.Part part = r.files.get("file");
                String formKey = r.str("key", key);
                if (part == null) {
                    return obsError(400, "InvalidArgument");
                }
                r.store().putFile(BUCKET + "/" + formKey, part.data);
                return new StandInServer.Raw(204, "text/plain", new byte[0])
                        .header("Location", r.base() + BUCKET + "/" + formKey)
                        .header("ETag", "\"" + Accounts.md5(new String(part.data, StandardCharsets.ISO_8859_1)) + "\"");
            case "DELETE":
                r.store().removeFile(BUCKET + "/" + key);
                return new StandInServer.Raw(204, "text/plain", new byte[0]);
            default:
                return obsError(405, "MethodNotAllowed");
        }
    }

    private static StandInServer.Raw empty() {
        return new StandInServer.Raw(200, "application/xml", new byte[0]);
    }

    private static StandInServer.Raw xml(String body) {
        return new StandInServer.Raw(200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static StandInServer.Raw obsError(int status, String code) {
        return new StandInServer.Raw(status, "application/xml",
                ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                        + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
    }

    /** A web page of the H5 root: a plain page naming its route (the app only loads it in a WebView). */
    private static Object page(String path) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(path) + "</title></head><body>"
                + "<div id=\"app\" data-route=\"" + esc(path) + "\"></div></body></html>";
        return new StandInServer.Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String extension(String name) {
        if (name == null || name.lastIndexOf('.') < 0) {
            return "";
        }
        return name.substring(name.lastIndexOf('.'));
    }

    private static String contentType(String key) {
        String k = key.toLowerCase(java.util.Locale.ROOT);
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (k.endsWith(".png")) {
            return "image/png";
        } else if (k.endsWith(".mp4")) {
            return "video/mp4";
        } else if (k.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "application/octet-stream";
    }
}
