// Stand-in: the payment SDK's deep-link component (v8.a_2) behind the RuStore billing client: a() hands
// back its deep-link handler and b(uri) takes the payment return link. The stand-in client never opens a
// payment sheet, so there is nothing to resume and b does nothing.
package v8;

public class a_2 {
    public a_2 a() {
        return this;
    }

    public void b(String deepLink) {
    }
}
