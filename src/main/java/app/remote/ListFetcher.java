/*
 * Suspend-style contract that fetches Items for a list of strings and delivers them wrapped in a
 * Result.
 */
package app.remote;

import bc.Item;

import hf.Result;

import java.util.List;

import kf.Continuation;

public interface ListFetcher {
    Object fetch(List<String> list, Continuation<? super Result<? extends List<Item>>> continuation);
}
