package com.talsatra.android.model;

import android.net.Uri;

import com.talsatra.android.service.http.BasicCookieJar;

import java.util.UUID;

/**
 * An account on a server: who signs in where, with the session's cookies and sign-in token. The id
 * is null until the account is stored.
 */
public class Account {
    public static final String SIGNIN_PARAMETER = "signin";

    private Long id;
    private String uuid = UUID.randomUUID().toString();
    private Uri server;
    private String identity;
    private String password;
    private String signInToken;
    private BasicCookieJar cookieJar = new BasicCookieJar();
    private String lastFilterHref;
    private String lastFilterRel;

    public Account() {
    }

    public Account(Long id, String uuid, Uri server, String identity, String password, String signInToken,
                   BasicCookieJar cookieJar, String lastFilterHref, String lastFilterRel) {
        this.id = id;
        this.uuid = uuid;
        this.server = server;
        this.identity = identity;
        this.password = password;
        this.signInToken = signInToken;
        this.cookieJar = cookieJar;
        this.lastFilterHref = lastFilterHref;
        this.lastFilterRel = lastFilterRel;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public Uri getServer() {
        return server;
    }

    public void setServer(Uri server) {
        this.server = server;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSignInToken() {
        return signInToken;
    }

    public void setSignInToken(String signInToken) {
        this.signInToken = signInToken;
    }

    public BasicCookieJar getCookieJar() {
        return cookieJar;
    }

    public void setCookieJar(BasicCookieJar cookieJar) {
        this.cookieJar = cookieJar;
    }

    public String getLastFilterHref() {
        return lastFilterHref;
    }

    public void setLastFilterHref(String lastFilterHref) {
        this.lastFilterHref = lastFilterHref;
    }

    public String getLastFilterRel() {
        return lastFilterRel;
    }

    public void setLastFilterRel(String lastFilterRel) {
        this.lastFilterRel = lastFilterRel;
    }

    /**
     * @return the server's host name, empty when the account has no server
     */
    public String getServerDisplayHost() {
        return server == null || server.getHost() == null ? "" : server.getHost();
    }

    public void clearPassword() {
        password = null;
    }

    public boolean isSameUser(String user) {
        return identity != null && identity.equalsIgnoreCase(user);
    }

    public boolean isSameServer(String server) {
        return getServerDisplayHost().equalsIgnoreCase(server);
    }

    /**
     * Adds the account's sign-in token to the URI as its signin parameter.
     */
    public Uri appendSigninToken(Uri uri) {
        return uri.buildUpon().appendQueryParameter(SIGNIN_PARAMETER, signInToken).build();
    }

    @Override
    public String toString() {
        return "Account(id=" + id + ", identity=" + identity + ", server=" + server + ")";
    }
}
