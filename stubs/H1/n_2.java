/* Stand-in for the billing library's acknowledge parameters (served by nothing here): a is the purchase token. */
package H1;

public class n_2 {
    public String a;
}
