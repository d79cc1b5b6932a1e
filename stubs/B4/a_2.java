/* Stand-in for the billing library's pending-purchases setting (served by nothing here), under the name the app uses. */
package B4;

public class a_2 {
}
