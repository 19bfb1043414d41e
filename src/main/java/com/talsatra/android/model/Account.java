package com.talsatra.android.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.talsatra.android.service.http.BasicCookieJar;
import com.talsatra.android.service.http.HttpUtils;

import java.util.UUID;

/**
 * An account on a server: who signs in where, with the session's cookies and sign-in token. The id
 * is null until the account is stored. As a Parcelable it carries who signs in where (not the
 * password, cookies, filter or branding) to the in-app browser sign-in.
 */
public class Account implements Parcelable {
    public static final String SIGNIN_PARAMETER = "signin";
    /**
     * The cookie in which the server hands out the token that multipart (file upload) requests send back.
     */
    public static final String MULTIPART_CSRF_COOKIE = "__talsatraMultipartCsrfToken";

    /**
     * How the account signs in: with identity and password, through a SAML identity provider, or in
     * the in-app browser, which hands back a token.
     */
    public enum AccountType {
        BASIC,
        SAML,
        IN_APP_BROWSER_AUTH
    }

    private Long id;
    private String uuid = UUID.randomUUID().toString();
    private Uri server;
    private String identity;
    private String password;
    private String signInToken;
    private BasicCookieJar cookieJar = new BasicCookieJar();
    private String lastFilterHref;
    private String lastFilterRel;
    private AccountType accountType = AccountType.BASIC;
    private String siteUrlStub;
    private String currentSiteUrlStub;
    private Branding branding;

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

    public AccountType getAccountType() {
        return accountType;
    }

    /**
     * @param accountType null is taken as {@link AccountType#BASIC}
     */
    public void setAccountType(AccountType accountType) {
        this.accountType = accountType == null ? AccountType.BASIC : accountType;
    }

    public boolean isSamlAccount() {
        return accountType == AccountType.SAML;
    }

    /**
     * @return the url stub of the site the account signed in to, null for an account of the whole server
     */
    public String getSiteUrlStub() {
        return siteUrlStub;
    }

    public void setSiteUrlStub(String siteUrlStub) {
        this.siteUrlStub = siteUrlStub;
    }

    /**
     * The site the account shows: the one whose site screen last came to the front, else the one it signed in to.
     */
    public String getCurrentSiteUrlStub() {
        return currentSiteUrlStub != null ? currentSiteUrlStub : siteUrlStub;
    }

    public void setCurrentSiteUrlStub(String currentSiteUrlStub) {
        this.currentSiteUrlStub = currentSiteUrlStub;
    }

    /**
     * @return whether the account is bound to a site (it has a site url stub)
     */
    public boolean isSites() {
        return siteUrlStub != null && !siteUrlStub.trim().isEmpty();
    }

    /**
     * @return the site's colours and logo, null when the site gave none
     */
    public Branding getBranding() {
        return branding;
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    /**
     * @return the server's address as the person entered it (with the context path), empty when
     * the account has no server
     */
    public String getServerDisplay() {
        return server == null ? "" : server.toString();
    }

    /**
     * @return the server's address with its context path and a trailing slash, e.g.
     * https://host/suite/; null when the account has no server
     */
    public Uri getServerWithContext() {
        if (server == null) {
            return null;
        }
        String path = server.getEncodedPath();
        if (path == null || path.isEmpty()) {
            path = "/";
        } else if (!path.endsWith("/")) {
            path = path + "/";
        }
        return server.buildUpon().encodedPath(path).clearQuery().fragment(null).build();
    }

    /**
     * @return the multipart CSRF token of the session's cookies, null when the server set none
     */
    public String getTalsatraMultipartCsrfToken() {
        return HttpUtils.getCookieValueForName(cookieJar, MULTIPART_CSRF_COOKIE);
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

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            Account account = new Account();
            account.id = (Long) in.readValue(Long.class.getClassLoader());
            account.uuid = in.readString();
            account.server = in.readParcelable(Uri.class.getClassLoader());
            account.identity = in.readString();
            account.signInToken = in.readString();
            account.accountType = AccountType.valueOf(in.readString());
            account.siteUrlStub = in.readString();
            return account;
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(id);
        out.writeString(uuid);
        out.writeParcelable(server, flags);
        out.writeString(identity);
        out.writeString(signInToken);
        out.writeString(accountType.name());
        out.writeString(siteUrlStub);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Account(id=" + id + ", identity=" + identity + ", server=" + server + ")";
    }
}
