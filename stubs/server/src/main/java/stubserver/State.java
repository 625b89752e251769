// Stand-in for the app's backend, which can't be had here: everything the server knows. It lives in
// memory and, when the server was given a data file, is written to that file as JSON after every
// request (uploaded images go to a folder beside it).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {
    public int nextUserId = 1;
    public int nextPatientId = 1001;
    public int nextCheckId = 1;
    public List<User> users = new ArrayList<>();
    public List<Patient> patients = new ArrayList<>();
    public List<Check> checks = new ArrayList<>();
    /** Tokens this server issued (Google sign-in, temp users) mapped to user ids. */
    public Map<String, String> tokens = new LinkedHashMap<>();
    /** Last confirmation code sent to each e-mail (lower case), until it is used. */
    public Map<String, String> confirmationCodes = new LinkedHashMap<>();
    /** Last reset code sent to each e-mail (lower case), until it is used. */
    public Map<String, String> resetCodes = new LinkedHashMap<>();
    public List<Mail> mails = new ArrayList<>();
    public List<SupportMessage> supportMessages = new ArrayList<>();
    public List<Event> events = new ArrayList<>();

    public static final class User {
        public String id;
        public String email;          // null for a temp user
        public String passwordHash;   // null for Google and temp accounts
        public String googleSub;
        public boolean temp;
        public int checksLeft;        // free plan quota still unspent
        public String created;
    }

    public static final class Patient {
        public String id;
        public String userId;
        public int gender;
        public int skinType;
        public int skinPhotoType;
        public String birthDate;
        public String dateAdded;
    }

    public static final class Check {
        public int id;
        public String userId;
        public String patientId;      // null for an express check
        public String uid;
        public String datetime;
        public String label;          // class_raw of the current result
        public String prob;
        public String riskLevel;      // low | medium | high
        public double highRiskProb;
        public boolean updated;       // confirmed or corrected with add_check_update / confirm_check
        public String comment;
        public float cx, cy, cz;
        public String sourceUserId;   // the user_id query value sent with predict
        public String source;         // the source query value
        public String detModel;       // the det_model query value
        public String fileKey;        // images are served under /files/<fileKey>/...
        public String sourceName;     // file name of the uploaded image under fileKey
        public List<Candidate> topn = new ArrayList<>();
    }

    public static final class Candidate {
        public String label;
        public String prob;
        public Candidate() {}
        public Candidate(String label, String prob) { this.label = label; this.prob = prob; }
    }

    public static final class Mail {
        public String to, subject, body, at;
    }

    public static final class SupportMessage {
        public String userId, senderEmail, info, text, at;
    }

    public static final class Event {
        public String userId, key, platform, body, at;
    }

    User userById(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users) if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }
}
