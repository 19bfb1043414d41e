package com.talsatra.uri;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.namespace.QName;

/**
 * Registration key for UriTemplate. Expose a builder to configure a UriTemplateKey via fluent
 * methods. This builder is obtained with the static factory method
 * {@link UriTemplateKey#builder(QName)}.
 */
public class UriTemplateKey implements Serializable {
  private static final long serialVersionUID = 1L;
  private final QName datatypeQName;
  private final String rel;

  @Deprecated
  private final String type;

  @Deprecated
  private final String scope;

  UriTemplateKey(String rel, String type, QName datatypeQName) {
      // Keys made through this constructor carry no scope.
      this(rel, type, datatypeQName, null);
  }

  @Deprecated
  UriTemplateKey(String rel, String type, QName datatypeQName, String scope) {
    // The datatype name is the only required part. A builder created with a null name fails here,
    // at build time, with a NullPointerException rather than when builder() is called.
    Objects.requireNonNull(datatypeQName);
    this.datatypeQName = datatypeQName;
    this.rel = rel;
    this.type = type;
    this.scope = scope;
  }

  /**
   * Get the uri type
   *
   * @return the registered uri type
   */
  public String getType() {
    return type;
  }

  /**
   * Get the uri rel.
   *
   * @return the registered uri rel.
   */
  public String getRel() {
    return rel;
  }

  /**
   * Get the uri scope. See also {@link #getDatatypeQName()}.
   *
   * @return the registered uri scope
   */
  public String getScope() {
    return scope;
  }

  /**
   * Get the datatype qname.
   *
   * @return the registered datatype qname.
   */
  public QName getDatatypeQName() {
    return datatypeQName;
  }

  /**
   * Scope is left out, and a null rel or type hashes the same as an empty one, matching equals.
   * With datatype hash q, rel hash r and type hash t the result is ((31 + q) * 31 + r) * 31 + t.
   */
  @Override
  public int hashCode() {
    int result = 31;
    result += (null == datatypeQName || "".equals(datatypeQName)) ? 0 : datatypeQName.hashCode();
    result *= 31;
    result += (null == rel || "".equals(rel)) ? 0 : rel.hashCode();
    result *= 31;
    result += (null == type || "".equals(type)) ? 0 : type.hashCode();
    return result;
  }

  /**
   * Two keys are equal when datatype name, rel and type match, with null and empty text treated as
   * the same value. Scope never takes part, so keys that differ only in scope replace each other
   * in a map.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    if (!(obj instanceof UriTemplateKey)) {
      return false;
    }

    UriTemplateKey other = (UriTemplateKey) obj;
    if ((null != datatypeQName) && !"".equals(datatypeQName)) {
      if (!datatypeQName.equals(other.datatypeQName)) {
        return false;
      }
    } else if ((null != other.datatypeQName) && !"".equals(other.datatypeQName)) {
      return false;
    }

    // A rel of null and a rel of "" compare equal, whichever side holds which.
    if ((null != rel) && !"".equals(rel)) {
      if (!rel.equals(other.rel)) {
        return false;
      }
    } else if ((null != other.rel) && !"".equals(other.rel)) {
      return false;
    }

    if ((null != type) && !"".equals(type)) {
      if (!type.equals(other.type)) {
        return false;
      }
    } else if ((null != other.type) && !"".equals(other.type)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return getClass().getName() + " [" + "datatypeQName=" + datatypeQName + ", type=" + type + ", rel=" + rel + ", scope=" + scope + "]";
  }

  /**
   * Get a builder instance for a UriTemplateKey with the specified datatype {@link QName}.
   *
   * @param datatypeQName
   *          the {@link QName} of the datatype the template operate over
   * @return the builder for the datatype name.
   */
  public static Builder builder(QName datatypeQName) {
    return new Builder(datatypeQName);
  }

  /**
   * Build a {@link UriTemplateKey} with a datatype name and a rel value.
   * <ul>
   * <li>The datatype and rel aspect of a key uniquely identify a template.</li>
   * </ul>
   */
  public static class Builder {

    private QName datatypeQName = null;
    private String type = null;
    private String rel = null;
    private String scope = null;

    Builder(QName datatypeQName) {
      this.datatypeQName = datatypeQName;
    }

    /**
     * Sets the type aspect of a {@link UriTemplateKey}.
     *
     * @param type
     *          uri type
     * @return the builder instance
     * 
     * @deprecated See {@link UriTemplateKey#getType()}.
     */
    @Deprecated
    public Builder setType(String type) {
      this.type = type;
      return this;
    }

    /**
     * Sets the rel type metadata aspect of a {@link UriTemplateKey}.
     *
     * @param rel
     *          uri rel
     * @return the builder instance
     */
    public Builder setRel(String rel) {
      this.rel = rel;
      return this;
    }


    /**
     * Sets the scope aspect of a {@link UriTemplateKey}.
     *
     * @param scope
     *          uri scope
     * @see com.talsatra.uri.UriTemplateKey#getScope()
     * @return the builder instance
     */
    @Deprecated
    public Builder setScope(String scope) {
      this.scope = scope;
      return this;
    }

  
    /**
     * Packages a rel, type, datatype name and scope into a {@link UriTemplateKey} instance.
     *
     * @return a new {@link UriTemplateKey} instance
     */
    public UriTemplateKey build(String rel, String type, QName datatypeQName, String scope) {
      return new UriTemplateKey(rel, type, datatypeQName, scope);
    }

    /**
     * Returns a new {@link UriTemplateKey} instance from the values set on this builder.
     *
     * @return a new {@link UriTemplateKey} instance
     */
    public UriTemplateKey build() {
      // Each call makes a new key, so the builder can be changed and reused afterwards.
      return new UriTemplateKey(rel, type, datatypeQName, scope);
    }
  }

}
