package com.torneno.core.expr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

/**
 * A domain represents a set of expressions which can be used at a given context.
 * <br/>
 * i.e. node inputs and outputs can be accessed via the 'ac' domain <br/>
 * <br/>
 * A variable the key is case sensitive, however, the domain key is not because
 * we want a user to be able to type
 * <br/>
 * <b>CUST!varA or Cust!vara or cust!vara</b>
 * <br/>
 * and refer to the same variable it depends at what context you are referencing
 * it from. When you extend the ExprContext.getVariable it should not be
 * case-sensitive, however, other things such as adding a variable to an
 * ExprContext should be case-sensitive.
 * 
 * Note: When you extend the variable always add the cased version of both the
 * name and the lower case version to the context.
 *
 */
public class Domain implements Comparable {
  /**
   * Declared before the constants below because each constant's constructor registers itself here
   * during class initialisation. Moved after them, the map would still be null at that point. Keys
   * are the lower-cased names.
   */
  private final static ConcurrentHashMap<String, Domain> map = new ConcurrentHashMap<String, Domain>();
  /**
   * Domain that represents the default domain.
   */
  public final static Domain DEFAULT = new Domain(null, null, 0, true);
  /**
   * Domain named by the wildcard "*".
   */
  public final static Domain CT = new Domain("*", null, 1);
  /**
   * Process Model Properties
   */
  public final static Domain PM = new Domain("pm", "Process Model Properties", 2);
  /**
   * Process Variables
   */
  public final static Domain PV = new Domain("pv", "Process Variables", 3);
  /**
   * Process Properties
   */
  public final static Domain PP = new Domain("pp", "Process Properties", 4);
  /**
   * Task Properties
   */
  public final static Domain TP = new Domain("tp", "Task Properties", 5);
  /**
   * Node Inputs or Outputs
   */
  public final static Domain AC = new Domain("ac", "Node Inputs or Outputs", 6);
  public final static Domain FE = new Domain("fe", null, 7);
  /**
   * Message Properties
   */
  public final static Domain MSG = new Domain("msg", "Message Properties", 8);
  public final static Domain PVP = new Domain("pvp", null, 9);
  /**
   * Rules
   */
  public final static Domain RULE = new Domain("rule", "Rule(s)", 10, false, false, true, false);
  /**
   * Constants
   */
  public final static Domain CONS = new Domain("cons", "Constant(s)", 11, true);
  /**
   * Rule Input
   */
  public final static Domain RI = new Domain("ri", "Rule Input", 12);
  /**
   * Binding of complex formats.
   */
  public final static Domain BIND = new Domain("bind", null, 14);
  /**
   * Represent quick variables within a web task form.
   */
  public final static Domain ENTRY = new Domain("entry", null, 15);
  /**
   * Represents a function call.
   */
  public final static Domain FN = new Domain("fn", null, 17, false, true, true, true);
  /**
   * Represents an external object
   */
  public final static Domain EXT = new Domain("ext", null, 18, false, true, false, true);
  /**
   * Represents an internal object
   */
  public final static Domain INT = new Domain("int", null, 19, false, true, false, true);
  /**
   * Represents a type.
   */
  public final static Domain TYPE = new Domain("type", null, 20, false, false, true, true);
  /**
   * Represents a custom object
   */
  public final static Domain CUSTOM = new Domain("custom", null, 21, false, false, false, true);
  /**
   * Represents a data referenced by name.
   */
  public final static Domain DATA = new Domain("data", null, 22);
  /**
   * Represents a data referenced by text.
   */
  public final static Domain PARSE = new Domain("parse", null, 23);
  /**
   * Represents a local variables .. used in eval.
   */
  public final static Domain LOCAL = new Domain("local", "Local Variables", 24);
  /**
   * Represents a record field.
   */
  public final static Domain RECORD_FIELD = new Domain("rf", "Record Fields", 25);
  /**
   * Represents a record property.
   */
  public final static Domain RECORD_PROPERTY = new Domain("rp", "Record Properties", 26);
  /**
   * Represents a record type property.
   */
  public final static Domain RECORD_TYPE_PROPERTY = new Domain("rt", "Record Type Properties", 27);
  /**
   * Represents a record.
   */
  public final static Domain RECORD = new Domain("record", "Record", 28);
  /**
   * Represents a System Function
   */
  public final static Domain SYS = new Domain("a", "System Rule(s)", 29, false, false, true, false);

  /**
   * Represents a record source parameter.
   */
  public final static Domain RECORD_SOURCE_PARAMETER = new Domain("rsp", "Record Source Parameters", 32);

  /**
   * Represents a flow of control
   */
  public final static Domain FLOW = new Domain("flow", "SAIL Execution Flow", 30);
  public final static Domain LAMBDA = new Domain("lambda", "Lambdas", 31, false, true, false, false);
  public final static Domain SASA = new Domain("sasa", "SASA Variables", 33);
  public final static Domain SAVE = new Domain("save", "Saves Implicit Binding(s)", 34);

  private String domainName;
  private String longDomainName;
  private boolean constant;
  private boolean eval;
  private boolean reference;
  private boolean dotRetained;
  private boolean custom;
  private boolean standard;

  /**
   * Constructs a non-constant domain by name
   * 
   * @param domainName
   * @param order
   */
  private Domain(String domainName, String longDomainName, int order) {
    this(domainName, longDomainName, order, false);
  }

  /**
   * Constructs a domain by name that may be constant
   * 
   * @param domainName
   * @param order
   * @param constant
   */
  private Domain(String domainName, String longDomainName, int order, boolean constant) {
    this(domainName, longDomainName, order, constant, false, false, false);
  }

  /**
   * Constructs a domain by name that may be constant
   * 
   * @param domainName
   * @param order
   * @param constant
   */
  private Domain(String domainName, String longDomainName, int order, boolean constant, boolean eval,
      boolean reference, boolean dotRetained) {
    // Built-in domains are always standard and never custom.
    this(domainName, longDomainName, order, constant, eval, reference, dotRetained, false, true);
  }

  /**
   * Constructs a domain by name that may be constant
   * 
   * @param domainName
   * @param order
   * @param constant
   */
  private Domain(String domainName, String longDomainName, int order, boolean constant, boolean eval,
      boolean reference, boolean dotRetained, boolean custom, boolean standard) {
    // The stored name is lower-cased, and the map registration below uses that lower-cased name.
    this.domainName = (domainName == null) ? null : domainName.toLowerCase();
    this.longDomainName = longDomainName;
    this.constant = constant;
    this.eval = eval;
    this.reference = reference;
    this.dotRetained = dotRetained;
    this.custom = custom;
    this.standard = standard;

    if (domainName != null) {
      // putIfAbsent keeps the first instance registered for a name, so two threads creating the
      // same domain at once both read back the one stored in the map.
      map.putIfAbsent(this.domainName, this);
    }
  }

  // used only for dynamic (custom, non-standard) domains
  private Domain(String domainName) {
    // Dynamic domains are custom, non-standard, not constant and have no long name.
    this(domainName, null, -1, false, false, false, false, true, false);
  }

  /**
   * @return the domainName
   */
  public String getDomainName() {
    return domainName;
  }

  public boolean isCustom() {
    return custom;
  }

  public static Domain getDomain(String domain) {
    if (domain == null) {
      // Simple identifier or default domain.
      return DEFAULT;
    }

    // The lookup uses the lower-cased name. An empty name skips it and goes straight to creating a
    // domain.
    Domain d = (domain.length() > 0) ? map.get(domain.toLowerCase()) : null;

    if (d == null) {
      // It will be added into the map automagically.
      new Domain(domain);
      // Read back from the map instead of keeping the new instance, so a domain registered first
      // under this name, possibly by another thread, is the one returned.
      d = map.get(domain.toLowerCase());
    }

    return d;
  }

  /**
   * Returns the expression that represents the domain and the lower-cased key.
   * 
   * i.e. getExpression("i1") returns "pv!i1" for the pv domain.
   * 
   * @param key
   * @return
   */
  public String getExpression(String key) {
    // Only the key is lower-cased here; the domain name already is. Example:
    // PV.getExpression("I1") gives "pv!i1".
    return domainName + '!' + key.toLowerCase();
  }

  /**
   * Returns the expression that represents the domain and the key as cased.
   * 
   * i.e. getCasedExpression("I1") returns "pv!I1" for the pv domain.
   * 
   * @param key
   * @return
   */
  public String getCasedExpression(String key) {
    return domainName + '!' + key;
  }

  /**
   * Matching is by identity through isDomain, so only ids whose domain is exactly this instance
   * are kept. Ids with a null domain are dropped.
   */
  public List<Id> filter(Collection<Id> ids) {
    List<Id> filtered = new ArrayList<Id>();

    for (Id id : ids) {
      if (isDomain(id.getDomain())) {
        filtered.add(id);
      }
    }

    return filtered;
  }

  public List<QName> filterOriginalKeyToQName(Collection<Id> ids) {
    List<Id> filtered = filter(ids);
    List<QName> qNames = new ArrayList<QName>();
    for (Id id : filtered) {
      // QName.valueOf reads the "{namespace}local" form. A key without braces becomes a local part
      // with an empty namespace.
      qNames.add(QName.valueOf(id.getOriginalKey()));
    }
    return qNames;
  }

  /**
   * Returns true if the domain is constant.
   * 
   * @return the constant
   */
  public boolean isConstant() {
    return constant;
  }

  public boolean isEval() {
    return eval;
  }

  /**
   * @return A more meaningful name of the domain which can be used to display
   *         detailed information to the developer
   */
  public String getLongDomainName() {
    return longDomainName;
  }

  public boolean isReference() {
    return reference;
  }

  public boolean isDotRetained() {
    return dotRetained;
  }

  /**
   * Prints the domain name.
   * 
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return domainName;
  }

  /**
   * @return the standard
   */
  public boolean isStandard() {
    return standard;
  }

  /**
   * Orders by domain name, with the unnamed default domain first. Anything that is not a Domain,
   * including null, yields -1.
   */
  public int compareTo(Object object) {
    int i = -1;

    if (object != null && object instanceof Domain) {
      String ds = ((Domain) object).domainName;

      if (domainName == null) {
        i = (ds == null) ? 0 : -1;
      }
      else {
        i = (ds == null) ? 1 : domainName.compareTo(ds);
      }
    }

    return i;
  }

  public boolean isDomain(Domain domain) {
    // Identity comparison, which depends on the registry handing out a single instance per name.
    return (domain != null && domain == this);
  }

}
