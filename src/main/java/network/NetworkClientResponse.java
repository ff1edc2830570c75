/*
 * Pairs a NetworkClientRequest with the JSON text returned for it, and gives value equality over
 * both fields. The constructor checks neither argument for null.
 */
package network;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkClientResponse {
    public final NetworkClientRequest request;
    public final String jsonString;

    public NetworkClientResponse(NetworkClientRequest request, String json) {
        this.request = request;
        this.jsonString = json;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkClientResponse)) {
            return false;
        }
        NetworkClientResponse networkClientResponse = (NetworkClientResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals also works when a field is
        // null.
        if (!Intrinsics.areEqual(this.request, networkClientResponse.request)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jsonString, networkClientResponse.jsonString)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode dereferences both fields, so it needs both to be non-null. Example: a request
        // hash of 2 and a JSON hash of 5 give 2*31+5 = 67.
        return this.jsonString.hashCode() + (this.request.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkClientResponse(request=");
        builder.append(this.request);
        builder.append(", jsonString=");
        return n.a(builder, this.jsonString, ')');
    }
}
