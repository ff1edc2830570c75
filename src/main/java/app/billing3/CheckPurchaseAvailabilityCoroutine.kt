/*
 * Reports the start of an availability check, runs the check on j0_2.b, then reports the finished
 * result, all through viewModel.d.
 */
package app.billing3

import dg.j0_2
import billing.purchases.a_2
import kotlinx.coroutines.withContext
import app.billing3.c_2
import ru.rustore.sdk.billingclient.impl.presentation.viewmodel.RuStoreBillingClientViewModel

suspend fun checkPurchaseAvailability(
    viewModel: RuStoreBillingClientViewModel,
) {
    viewModel.d.j(c_2.a_2)

    val availability = withContext(j0_2.b) {
        withContext(j0_2.b, a_2(viewModel.c, null))
    }

    // This is reached only when the check returns; a thrown exception skips it.
    viewModel.d.j(c_2.b_2(availability))
}
