/* Stand-in for the billing library's acknowledge listener (served by nothing here), under the name the app uses. */
package a1;

public interface c_2 {
    void a();
}
