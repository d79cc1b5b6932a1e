/* Stand-in for the billing library's client factory (served by nothing here), under the names the app uses. */
package a1;

import android.content.Context;

public class a_2 {

    private a_2() {
    }

    /** The client's builder: a takes the pending-purchases setting, c the purchases listener, a() builds. */
    public static class a_3 {
        public B4.a_2 a;
        public h_2 c;

        public a_3(Context context) {
        }

        public b_2 a() {
            return new b_2(c);
        }
    }
}
