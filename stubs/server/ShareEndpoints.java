package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Stands in for the sharing and contacts part of the app's server (not available), for
 * {@link MemoriesServer}'s {@code /api/v1}: user search and lookup (user/getUsers, user/getUser),
 * contacts between accounts (social/createLink, social/getLinks, social/approveLink) and files
 * shared along an approved contact (share/shareFile, share/getShare, share/isShared,
 * share/deleteShare). Links and shares are kept in memory with the server's accounts; only
 * accounts whose privacy holds VISIBLE are found by search or can be asked for a link.
 */
final class ShareEndpoints {
    /** A contact between two accounts; each side approves it on its own. */
    static final class Link {
        final UUID id = UUID.randomUUID();
        MemoriesServer.Account source;
        MemoriesServer.Account target;
        boolean sourceApprove;
        boolean targetApprove;
    }

    /** A file shared by its owner with one contact. */
    static final class Share {
        final UUID id = UUID.randomUUID();
        MemoriesServer.Account source;
        MemoriesServer.Account target;
        String file;
        boolean canEdit;
    }

    private final MemoriesServer server;
    private final List<Link> links = new ArrayList<>();
    final List<Share> shares = new ArrayList<>();

    ShareEndpoints(MemoriesServer server) {
        this.server = server;
    }

    /** The answer for the signed-in account, or 404 for a path that is not one of these. */
    String answer(MemoriesServer.Account me, String path, JsonObject body) {
        forget();
        switch (path) {
            case "/user/getUsers": {
                // An exact (case-insensitive) e-mail among the visible accounts; none is an empty list.
                JsonArray found = new JsonArray();
                String email = str(body, "email").trim().toLowerCase();
                for (MemoriesServer.Account account : server.accounts.values()) {
                    if (account.activated && account.email.equals(email) && account.privacy.contains("VISIBLE")) {
                        found.add(user(account));
                    }
                }
                return found.toString();
            }
            case "/user/getUser": {
                MemoriesServer.Account account = byId(str(body, "uuid"));
                if (account == null) {
                    throw new MemoriesServer.Reply(404, message("User is not found!"));
                }
                return user(account).toString();
            }
            case "/social/createLink": {
                MemoriesServer.Account target = server.accounts.get(str(body, "targetUserEmail").trim().toLowerCase());
                if (target == null || !target.privacy.contains("VISIBLE")) {
                    throw new MemoriesServer.Reply(404, message("User is not found!"));
                }
                if (target == me || link(me, target) != null) {
                    throw new MemoriesServer.Reply(400, message("Social link already exists!"));
                }
                Link link = new Link();
                link.source = me;
                link.target = target;
                link.sourceApprove = true;
                links.add(link);
                return message("Social link created successfully!");
            }
            case "/social/getLinks": {
                JsonArray list = new JsonArray();
                for (Link link : links) {
                    if (link.source == me || link.target == me) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", link.id.toString());
                        item.add("sourceUser", user(link.source));
                        item.addProperty("sourceApprove", link.sourceApprove);
                        item.add("targetUser", user(link.target));
                        item.addProperty("targetApprove", link.targetApprove);
                        list.add(item);
                    }
                }
                return list.toString();
            }
            case "/social/approveLink": {
                // Sets the caller's own side of the link.
                Link link = null;
                for (Link l : links) {
                    if (l.id.toString().equals(str(body, "socialLinkId")) && (l.source == me || l.target == me)) {
                        link = l;
                    }
                }
                if (link == null) {
                    throw new MemoriesServer.Reply(404, message("Social link is not found!"));
                }
                boolean approve = body.has("approve") && body.get("approve").getAsBoolean();
                if (link.target == me) {
                    link.targetApprove = approve;
                } else {
                    link.sourceApprove = approve;
                }
                if (!link.sourceApprove || !link.targetApprove) {
                    // A withdrawn contact takes the files shared along it with it.
                    MemoriesServer.Account a = link.source;
                    MemoriesServer.Account b = link.target;
                    shares.removeIf(s -> s.source == a && s.target == b || s.source == b && s.target == a);
                }
                return message("Social link changed successfully!");
            }
            case "/share/shareFile": {
                MemoriesServer.Account target = byId(str(body, "targetUserId"));
                Link link = target == null ? null : link(me, target);
                if (link == null || !link.sourceApprove || !link.targetApprove) {
                    throw new MemoriesServer.Reply(400, message("Users are not linked!"));
                }
                String file = str(body, "fileId");
                Share share = share(file, target);
                if (share == null) {
                    share = new Share();
                    share.source = me;
                    share.target = target;
                    share.file = file;
                    shares.add(share);
                } else if (share.source != me) {
                    throw new MemoriesServer.Reply(403, message("File is not yours!"));
                }
                share.canEdit = body.has("canEdit") && !body.get("canEdit").isJsonNull() && body.get("canEdit").getAsBoolean();
                return message("File shared successfully!");
            }
            case "/share/getShare": {
                // The share of the file with the named user, seen by either side; "exist" is false
                // when there is none.
                MemoriesServer.Account target = byId(str(body, "targetUserId"));
                Share share = target == null ? null : share(str(body, "fileId"), target);
                JsonObject item = new JsonObject();
                if (share != null && (share.source == me || share.target == me)) {
                    item.addProperty("id", share.id.toString());
                    item.add("sourceUser", user(share.source));
                    item.add("targetUser", user(share.target));
                    item.addProperty("file", share.file);
                    item.addProperty("canEdit", share.canEdit);
                    item.addProperty("exist", true);
                } else {
                    item.addProperty("id", UUID.randomUUID().toString());
                    item.addProperty("canEdit", false);
                    item.addProperty("exist", false);
                }
                return item.toString();
            }
            case "/share/isShared": {
                String file = str(body, "fileId");
                for (Share share : shares) {
                    if (share.file.equals(file) && (share.source == me || share.target == me)) {
                        return "true";
                    }
                }
                return "false";
            }
            case "/share/deleteShare": {
                for (Iterator<Share> it = shares.iterator(); it.hasNext(); ) {
                    Share share = it.next();
                    if (share.id.toString().equals(str(body, "shareId")) && (share.source == me || share.target == me)) {
                        it.remove();
                        return message("Share deleted successfully!");
                    }
                }
                throw new MemoriesServer.Reply(404, message("Share is not found!"));
            }
            default:
                throw new MemoriesServer.Reply(404, message("Not found"));
        }
    }

    /** Drops the links and shares of deleted accounts. */
    private void forget() {
        links.removeIf(l -> !server.accounts.containsValue(l.source) || !server.accounts.containsValue(l.target));
        shares.removeIf(s -> !server.accounts.containsValue(s.source) || !server.accounts.containsValue(s.target));
    }

    private Link link(MemoriesServer.Account a, MemoriesServer.Account b) {
        for (Link link : links) {
            if (link.source == a && link.target == b || link.source == b && link.target == a) {
                return link;
            }
        }
        return null;
    }

    Share share(String file, MemoriesServer.Account target) {
        for (Share share : shares) {
            if (share.file.equals(file) && share.target == target) {
                return share;
            }
        }
        return null;
    }

    private MemoriesServer.Account byId(String id) {
        for (MemoriesServer.Account account : server.accounts.values()) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    /** The app's User: id, e-mail, nickname (never null) and whether the account is active. */
    private static JsonObject user(MemoriesServer.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("email", account.email);
        user.addProperty("nickname", account.nickname == null ? "" : account.nickname);
        user.addProperty("active", account.activated);
        return user;
    }

    private static String str(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object.toString();
    }
}
