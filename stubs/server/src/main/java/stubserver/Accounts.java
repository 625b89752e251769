// Stand-in for the app's backend, which can't be had here: accounts, sign-in and the plan.
// E-mails are not sent: the mail is kept in the state and printed in the server's log.
// Plans: every account is on the free plan with StubServer.FREE_QUOTA checks; no activation code
// or Google Play purchase exists here, so both registration calls always refuse.
package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class Accounts {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private final StubServer s;
    private final State st;

    Accounts(StubServer s) { this.s = s; this.st = s.st; }

    /**
     * Routes registered with true are the ones whose handlers read r.user, the signed-in account;
     * the handlers of the others never touch r.user.
     */
    void register() {
        s.route("GET", "/send_confirmation_code", false, this::sendConfirmationCode);
        s.route("GET", "/register_email", false, this::registerEmail);
        s.route("GET", "/login", false, this::login);
        s.route("GET", "/send_reset_code", false, this::sendResetCode);
        s.route("GET", "/reset_password", false, this::resetPassword);
        s.route("GET", "/update_password", true, this::updatePassword);
        s.route("GET", "/upd_doctor_profile", true, this::updateProfile);
        s.route("DELETE", "/delete_user", true, this::deleteUser);
        s.route("POST", "/oauth/google/register", false, r -> google(r, true));
        s.route("POST", "/oauth/google/login", false, r -> google(r, false));
        s.route("GET", "/temp_user/v0/create_temp_mobile_user", false, this::createTempUser);
        s.route("GET", "/temp_user/v0/merge_temp_mobile_user", true, this::mergeTempUser);
        s.route("GET", "/get_subscription_status", true, r -> subscriptionStatus(r.user));
        s.route("GET", "/register_activation_code", true, r -> {
            StubServer.log("activation code \"" + r.opt("act_code") + "\" refused: no activation codes exist here");
            return obj("status", false, "error", "This activation code is not valid");
        });
        s.route("GET", "/register_subscription_android", true, r -> {
            StubServer.log("purchase of " + r.opt("product_id") + " refused: no Google Play purchase can be verified here");
            return obj("is_acknowledged", false, "subscriptions", List.of(), "error", "The purchase could not be verified");
        });
    }

    private static String email(Req r) { return r.str("email").trim(); }

    private Object sendConfirmationCode(Req r) {
        String email = email(r);
        if (!EMAIL.matcher(email).matches()) return obj("status", false, "error_code", 2, "error", "Invalid e-mail address");
        if (st.userByEmail(email) != null)
            return obj("status", false, "error_code", 10, "error", "An account with this e-mail already exists");
        String code = StubServer.sixDigits();
        // Asking again replaces the stored code, so only the latest mailed code is accepted.
        st.confirmationCodes.put(email.toLowerCase(), code);
        s.mail(email, "Your confirmation code", "Your confirmation code is " + code + ".");
        return obj("status", true, "error_code", -1, "error", null);
    }

    private Object registerEmail(Req r) {
        String email = email(r), password = r.params.getOrDefault("password", ""), code = r.str("confirmation_code").trim();
        if (st.userByEmail(email) != null) return obj("pass", null, "user_id", null, "error", "An account with this e-mail already exists");
        if (!code.equals(st.confirmationCodes.get(email.toLowerCase())))
            return obj("pass", null, "user_id", null, "error", "Wrong confirmation code");
        // This is checked after the code, so a wrong code is reported even when the password is
        // also too short. A missing password counts as empty and fails here.
        if (password.length() < 5) return obj("pass", null, "user_id", null, "error", "The password must have at least 5 characters");
        // The code is dropped only on success, so a failed attempt can be retried with the same
        // code.
        st.confirmationCodes.remove(email.toLowerCase());
        State.User u = newUser(email);
        u.passwordHash = StubServer.hash(u.id, password);
        StubServer.log("registered user " + u.id + " <" + email + ">");
        // The reply carries the password exactly as it was given, together with the new id.
        return obj("pass", password, "user_id", u.id, "error", null);
    }

    private Object login(Req r) {
        String email = email(r), password = r.params.getOrDefault("password", "");
        if (!EMAIL.matcher(email).matches()) return obj("status", false, "user_id", null, "error_code", 2, "error", "Invalid e-mail address");
        State.User u = st.userByEmail(email);
        if (u == null) return obj("status", false, "user_id", null, "error_code", 6, "error", "No account with this e-mail");
        // Each failure has its own error_code: 2 for a malformed address, 6 for an unknown one, 9
        // for a wrong password. -1 means success.
        if (!StubServer.passwordMatches(u, password))
            return obj("status", false, "user_id", null, "error_code", 9, "error", "Wrong e-mail or password");
        return obj("status", true, "user_id", u.id, "error_code", -1, "error", null);
    }

    private Object sendResetCode(Req r) {
        String email = email(r);
        if (st.userByEmail(email) == null) return obj("status", false, "error", "No account with this e-mail");
        String code = StubServer.sixDigits();
        st.resetCodes.put(email.toLowerCase(), code);
        s.mail(email, "Password reset code", "Your password reset code is " + code + ".");
        return obj("status", true, "error", null);
    }

    private Object resetPassword(Req r) {
        String email = email(r);
        State.User u = st.userByEmail(email);
        String code = st.resetCodes.get(email.toLowerCase());
        boolean ok;
        // Both codes are compared as numbers, so leading zeros and spacing don't matter: a stored
        // "012345" accepts "12345" or " 012345 ". A missing user or code fails before any parsing,
        // and text that is not a number fails through the catch.
        try { ok = u != null && code != null && Integer.parseInt(r.str("reset_code").trim()) == Integer.parseInt(code); }
        catch (NumberFormatException e) { ok = false; }
        if (!ok) return obj("new_pass", null, "status", false, "error", "Wrong reset code");
        // The code is removed before the new password is set, so each reset code works once. The
        // new password is random and is returned in the reply rather than chosen by the user.
        st.resetCodes.remove(email.toLowerCase());
        String pass = StubServer.randomHex(5);
        u.passwordHash = StubServer.hash(u.id, pass);
        return obj("new_pass", pass, "status", true, "error", null);
    }

    private Object updatePassword(Req r) {
        // Only the new password is asked for. It replaces the old hash under the same 5-character
        // minimum as registration.
        String pass = r.params.getOrDefault("raw_pass", "");
        if (pass.length() < 5) return obj("status", false, "error", "The password must have at least 5 characters");
        r.user.passwordHash = StubServer.hash(r.user.id, pass);
        return obj("status", true, "error", null);
    }

    private Object updateProfile(Req r) {
        String email = email(r);
        if (!EMAIL.matcher(email).matches()) return obj("status", false, "error", "Invalid e-mail address");
        State.User other = st.userByEmail(email);
        // Comparing with r.user lets an account submit its own current address again without being
        // refused.
        if (other != null && other != r.user) return obj("status", false, "error", "This e-mail is used by another account");
        r.user.email = email;
        return obj("status", true, "error", null);
    }

    private Object deleteUser(Req r) {
        String id = r.user.id;
        // The predicate deletes the files of each matching check before that check leaves the
        // list. Then the user's patients go, followed by every token pointing at the id, and
        // finally the user itself.
        st.checks.removeIf(c -> { if (c.userId.equals(id)) s.deleteFiles(c.fileKey); return c.userId.equals(id); });
        st.patients.removeIf(p -> p.userId.equals(id));
        st.tokens.values().removeIf(id::equals);
        st.users.remove(r.user);
        StubServer.log("deleted user " + id);
        return obj("status", true, "error", null);
    }

    /**
     * The Google ID token's signature can't be checked here (no Google), so the token is read as an
     * unverified JWT and its "email" claim names the account.
     */
    private Object google(Req r, boolean registering) {
        String email = null, sub = null;
        // Any RuntimeException in this block gives the same "Invalid Google token" reply. That
        // covers a body that is not JSON, no token, a token with fewer than two dot-separated
        // parts, a payload that is not base64url JSON, and no email claim.
        try {
            JsonObject body = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            String[] jwt = body.get("token").getAsString().split("\\.");
            // jwt[1] is the JWT payload segment, which holds the claims.
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            email = claims.get("email").getAsString();
            sub = claims.has("sub") ? claims.get("sub").getAsString() : null;
        } catch (RuntimeException e) {
            return obj("token", null, "user_id", null, "error", "Invalid Google token", "error_code", 2, "status", "error");
        }
        State.User u = st.userByEmail(email);
        // Registering refuses an e-mail that already has an account and keeps the sub claim on the
        // new account. Signing in only looks the account up by the e-mail claim.
        if (registering) {
            if (u != null) return obj("token", null, "user_id", null, "error", "An account with this e-mail already exists", "error_code", 10, "status", "error");
            u = newUser(email);
            u.googleSub = sub;
            StubServer.log("registered Google user " + u.id + " <" + email + ">");
        } else if (u == null) {
            return obj("token", null, "user_id", null, "error", "No account with this e-mail", "error_code", 6, "status", "error");
        }
        // Every successful call issues a fresh token; tokens issued earlier stay in the token map.
        return obj("token", issueToken(u), "user_id", u.id, "error", null, "error_code", -1, "status", "ok");
    }

    private Object createTempUser(Req r) {
        // A temporary account has no e-mail but gets the same free quota and a token. The reply is
        // wrapped in a "data" envelope, as the merge reply is.
        State.User u = newUser(null);
        u.temp = true;
        return obj("data", obj("token", issueToken(u), "user_id", u.id), "error", null);
    }

    private Object mergeTempUser(Req r) {
        State.User target = st.userById(r.params.getOrDefault("target_user_id", ""));
        // The signed-in user must be temporary (error 3), and the target must be an existing,
        // permanent account (error 4). A target id equal to the caller's own fails the second
        // test, because the caller is temporary.
        if (!r.user.temp) return envelopeError(3, "The signed-in user is not a temporary user");
        if (target == null || target.temp) return envelopeError(4, "No such target user");
        // Patients and checks move to the target. Then the temporary user's tokens are removed,
        // including the one used for this request, and so is the user. Its unused checks are not
        // added to the target.
        for (State.Patient p : st.patients) if (p.userId.equals(r.user.id)) p.userId = target.id;
        for (State.Check c : st.checks) if (c.userId.equals(r.user.id)) c.userId = target.id;
        st.tokens.values().removeIf(r.user.id::equals);
        st.users.remove(r.user);
        StubServer.log("merged temp user " + r.user.id + " into " + target.id);
        return obj("data", obj(), "error", null);
    }

    static Map<String, Object> envelopeError(int code, String message) {
        return obj("data", null, "error", obj("error_code", code, "error_message", message));
    }

    /**
     * The plan reads as active while checks remain. quota and num_checks_remaining both report
     * checksLeft, and lastUpdated is the current time in whole seconds since the epoch, as a
     * string.
     */
    Map<String, Object> subscriptionStatus(State.User u) {
        return obj("id", 1, "days_remaining", null, "expiration_date", null,
                "quota", u.checksLeft, "num_checks_remaining", u.checksLeft,
                "subscription_status", u.checksLeft > 0 ? "active" : "inactive",
                "subscription_type", "free", "activation_code", null,
                "is_enterprise_subscribed", false, "is_personal_subscribed", false, "is_free_subscribed", true,
                "purchase_token", null, "product_id", null,
                "lastUpdated", String.valueOf(System.currentTimeMillis() / 1000), "error", null);
    }

    private State.User newUser(String email) {
        State.User u = new State.User();
        // Ids are successive values of st.nextUserId, as strings. Each new account, temporary or
        // not, starts with FREE_QUOTA checks.
        u.id = String.valueOf(st.nextUserId++);
        u.email = email;
        u.checksLeft = StubServer.FREE_QUOTA;
        u.created = StubServer.now();
        st.users.add(u);
        return u;
    }

    private String issueToken(State.User u) {
        // Tokens map to user ids in st.tokens, and one user can hold several at once.
        String token = "tok_" + StubServer.randomHex(16);
        st.tokens.put(token, u.id);
        return token;
    }
}
