// Stand-in: the RuStore billing client (aj.b_2; in the tree's SDK graph app.billing.BillingSdkInitializer),
// which needs the RuStore app and the payment SDK. It answers as an unpaid user (see sj.b_2, sj.j_2):
// a = the payment return deep link, b = the payment SDK components (deep-link handler), c = products and
// purchases API, d = manager facade (feature availability), clientFacade = the purchases use case
// (app.purchase.PurchaseManager over c), logger = the client's logger (billing.LogcatLogger).
package aj;

import android.content.Context;

import java.util.Map;

public class b_2 {
    public final String a;
    public final z1.g_2 b;
    public final sj.b_2 c;
    public final sj.j_2 d;
    public final app.purchase.PurchaseManager clientFacade;
    public final mj.a_2 logger = new billing.LogcatLogger();

    public b_2(Context context, c1.a_2 themeProvider, boolean debugLogs, Map<String, ?> params) {
        this.a = "exampleappscheme".concat("://ru.rustore.sdk.billingclient.back");
        this.b = new z1.g_2();
        this.c = new sj.b_2();
        this.d = new sj.j_2();
        this.c.logger = logger;
        this.clientFacade = new app.purchase.PurchaseManager(c, context.getPackageName(), context);
    }
}
