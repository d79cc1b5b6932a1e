/* Stand-in for the billing library's consume parameters (served by nothing here): b is the purchase token. */
package A4;

public class y_2 {
    public String b;
}
