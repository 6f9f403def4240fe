package com.thegrizzlylabs.sardineandroid.impl;

import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.Sardine;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for sardine-android's OkHttp client (not served): WebDAV over OkHttp with HEAD, GET,
 * PUT, MKCOL and PROPFIND. A status outside 2xx throws an IOException naming it.
 */
public class OkHttpSardine implements Sardine {
    /**
     * This stub asks only for getlastmodified, so each DavResource carries just a name and a date,
     * while sardine-android's list asks for all properties.
     */
    private static final String PROPFIND = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<d:propfind xmlns:d=\"DAV:\"><d:prop><d:getlastmodified/></d:prop></d:propfind>";

    private OkHttpClient client;

    public OkHttpSardine(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public void setCredentials(String username, String password) {
        setCredentials(username, password, false);
    }

    @Override
    public void setCredentials(String username, String password, boolean isPreemptive) {
        String credential = Credentials.basic(username, password);
        OkHttpClient.Builder builder = client.newBuilder();
        if (isPreemptive) {
            builder.addInterceptor(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", credential).build()));
        } else {
            builder.authenticator((route, response) ->
                    response.request().header("Authorization") != null ? null
                            : response.request().newBuilder().header("Authorization", credential).build());
        }
        client = builder.build();
    }

    @Override
    public boolean exists(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).head().build()).execute()) {
            if (response.code() == 404) {
                return false;
            }
            check(response);
            return true;
        }
    }

    @Override
    public InputStream get(String url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        check(response);
        return response.body().byteStream();
    }

    @Override
    public List<DavResource> list(String url, int depth) throws IOException {
        Request request = new Request.Builder().url(url).header("Depth", String.valueOf(depth))
                .method("PROPFIND", RequestBody.create(PROPFIND, null)).build();
        try (Response response = client.newCall(request).execute()) {
            check(response);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document document = factory.newDocumentBuilder().parse(response.body().byteStream());
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            List<DavResource> resources = new ArrayList<>();
            NodeList answers = document.getElementsByTagNameNS("DAV:", "response");
            for (int i = 0; i < answers.getLength(); i++) {
                Element answer = (Element) answers.item(i);
                String href = text(answer, "href").replaceAll("/+$", "");
                String name = URLDecoder.decode(href.substring(href.lastIndexOf('/') + 1), "UTF-8");
                String modified = text(answer, "getlastmodified");
                Date date = modified.isEmpty() ? new Date(0) : format.parse(modified);
                resources.add(new DavResource(name, date));
            }
            return resources;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("PROPFIND " + url + ": " + e.getMessage(), e);
        }
    }

    @Override
    public void put(String url, byte[] data) throws IOException {
        send(new Request.Builder().url(url).put(RequestBody.create(data, null)).build());
    }

    @Override
    public void createDirectory(String url) throws IOException {
        send(new Request.Builder().url(url).method("MKCOL", null).build());
    }

    private void send(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            check(response);
        }
    }

    private static void check(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException(response.request().method() + " " + response.request().url()
                    + ": " + response.code());
        }
    }

    private static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagNameNS("DAV:", name);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }
}
