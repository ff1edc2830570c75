/*
 * Declares fetch, update and delete of remote purchase items as Kotlin suspend-style calls. Each
 * takes the continuation that receives its Result and returns Object, which is either the value or
 * a suspension marker.
 */
package remote;

import purchase.Purchase2;

import hf.Result;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Continuation-passing access to remote items. */
public interface RemoteDataSource {

  Object getItems(Continuation<? super Result<? extends List<Purchase2>>> continuation);

  Object updateItem(final String itemId, String id, Continuation<? super Result<Unit>> continuation);

  Object deleteItem(String id, Continuation<? super Result<Unit>> continuation);
}
