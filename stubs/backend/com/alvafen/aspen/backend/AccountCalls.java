package com.alvafen.aspen.backend;

import static com.alvafen.aspen.backend.Backend.all;
import static com.alvafen.aspen.backend.Backend.day;
import static com.alvafen.aspen.backend.Backend.fail;
import static com.alvafen.aspen.backend.Backend.fill;
import static com.alvafen.aspen.backend.Backend.find;
import static com.alvafen.aspen.backend.Backend.ident;
import static com.alvafen.aspen.backend.Backend.now;
import static com.alvafen.aspen.backend.Backend.ok;
import static com.alvafen.aspen.backend.Backend.put;
import static com.alvafen.aspen.backend.Backend.s;

import com.alvafen.aspen.backend.Backend.Req;
import com.alvafen.aspen.backend.Backend.Upload;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The stand-in's calls for accounts, sign-in and OTP codes, the catalogue (main services,
 * sub-services, professionals, time slots, countries, specialities), services, affiliations,
 * careers and contact messages.
 */
class AccountCalls {

    private static final String LINKS = " fb_link twtr_link insta_link lk_link yt_link my_service";
    private static final String ADDRESSES = " name2 phoneno2 street_address2 city2 state2 country2 zip_code2 name3 phoneno3 street_address3 city3 state3 country3 zip_code3"
            + " name4 phoneno4 street_address4 city4 state4 country4 zip_code4 name5 phoneno5 street_address5 city5 state5 country5 zip_code5";
    private static final String MEMBER = "member_name first_name middle_name last_name email password gender dob ssn service_provider_name street_address city"
            + " state country mem_timezone zip_code phone_number member_status image status member_id policy_no third_policy_id name_of_insurer added_date updated_date";
    private static final String PROFESSIONAL = "professional_name first_name middle_name last_name email password gender dob provider_name main_service_offered training"
            + " certifications experience work_hours sun_work_hrs mon_work_hrs tues_work_hrs wed_work_hrs thurs_work_hrs fri_work_hrs sat_work_hrs image speciality"
            + " street_address city state country zip_code phone_number status rating terms disclaimer added_date updated_date timezone appointment_fee" + LINKS + ADDRESSES;
    private static final String PROVIDER = "provider_name provider_code service_provider_type resources contact_first_name contact_middle_name contact_last_name"
            + " affiliated_professionals email provider_speciality service_locations street_address city state country web_address phone_number zip_code"
            + " provider_service_profile password image certificate status added_date updated_date terms disclaimer timezone" + LINKS + ADDRESSES;
    private static final String[] WEEK = {"sun", "mon", "tues", "wed", "thurs", "fri", "sat"};

    private final Backend b;

    AccountCalls(Backend b) {
        this.b = b;
        for (Map<String, Object> a : b.t("accounts")) {
            String type = s(a, "user_type");
            fill(a, type.equals("member") ? MEMBER : type.equals("professional") ? PROFESSIONAL : PROVIDER);
            if (type.equals("professional")) put(a, "user_id", s(a, "id"), "userid", s(a, "id"));
        }
    }

    void routes(Map<String, Function<Req, Map<String, Object>>> r) {
        r.put("signin", this::signIn);
        r.put("logout_user", this::logout);
        r.put("get_user_profile", this::profile);
        r.put("forgot_password", this::forgotPassword);
        r.put("email_check", q -> taken("email", q.p("email_id"), "") ? fail("This email is already registered") : ok("Email is available"));
        r.put("phone_check", q -> taken("phone_number", q.p("phone_num"), "") ? fail("This phone number is already registered") : ok("Phone number is available"));
        r.put("member_signup", this::signUp);
        r.put("update_member", this::updateMember);
        r.put("update_professional", this::updateProfessional);
        r.put("update_professional_addr", this::updateAddress);
        r.put("edit_provider_profile", this::editProvider);
        r.put("delete_certificate", this::deleteCertificate);
        r.put("update_password", this::updatePassword);
        r.put("resend_otp", this::sendOtp);
        r.put("send_otp_for_update_password", this::sendOtp);
        r.put("get_otp", this::verifyOtp);
        r.put("get_all_main_services", q -> put(ok("Main services"), "resultdata", b.t("main_services")));
        r.put("get_searched_services", this::searchServices);
        r.put("get_sub_services", q -> subs(all(b.t("services"), s -> s(s, "s_main_service_category").equals(q.p("main_service_id")) && s(s, "s_status").equals("1")), "Sub services"));
        r.put("get_professional_list_by_service", this::professionalByService);
        r.put("get_professional_list", q -> put(ok("Professionals"), "resultdata", professionals("")));
        // "all" is what the search screen sends for the whole list.
        r.put("get_searched_doctors", q -> put(ok("Professionals"), "resultdata", professionals(q.p("search").trim().equalsIgnoreCase("all") ? "" : q.p("search").trim().toLowerCase())));
        r.put("get_professional_rating", this::rating);
        r.put("get_timeslot_list", q -> put(ok("Time slots"), "resultdata", b.t("time_slots")));
        r.put("prof_available_timeslots", this::workingSlots);
        r.put("check_professional_slots", this::bookedSlots);
        r.put("get_provider_specialities", q -> put(ok("Specialities"), "resultdata", b.t("specialities")));
        r.put("get_country", q -> put(ok("Countries"), "resultdata", b.t("countries"), "timezone", b.t("timezones"), "policynum", "POL" + b.id()));
        r.put("get_terms_discalimer", this::terms);
        r.put("get_service_type", q -> {
            Map<String, Object> m = find(b.t("main_services"), "id", q.p("service_id"));
            return m == null ? fail("Service not found") : put(ok("Service type"), "service_type", s(m, "service_type"));
        });
        r.put("add_professional_service", this::addService);
        r.put("add_provider_service", this::addService);
        r.put("editService", this::editService);
        r.put("professional_current_services", q -> {
            Map<String, Object> p = b.acct(q.p("professional_id"), "professional");
            p = p != null ? p : b.acct(q.p("professional_name"), "professional");
            return p == null ? fail("Professional not found") : ownServices(p, "Services");
        });
        r.put("provider_current_services", q -> {
            Map<String, Object> p = b.acct(q.p("provider_identifier"), "provider");
            return p == null ? fail("Provider not found") : ownServices(p, "Services");
        });
        r.put("deleteService", this::deleteService);
        r.put("get_affiliated_professionals", this::affiliates);
        r.put("send_professional_invitation", this::inviteByEmail);
        r.put("send_affiliation_invitation", this::affiliate);
        r.put("remove_affiliation", this::removeAffiliate);
        r.put("get_career_list", q -> put(ok("Careers"), "resultdata", all(b.t("careers"), c -> s(c, "status").equals("1"))));
        r.put("apply_for_job", this::applyForJob);
        r.put("contact_us", this::contactUs);
    }

    // ---- Accounts ----

    private Map<String, Object> signIn(Req r) {
        Map<String, Object> a = b.acct(r.p("email"), null);
        if (a == null || !r.p("email").equalsIgnoreCase(s(a, "email")) || !s(a, "password").equals(r.p("password"))) {
            return fail("Invalid email or password");
        }
        if (!s(a, "status").equals("1")) return fail("This account is not active");
        put(a, "device_type", r.p("device_type"), "device_token", r.p("device_token"), "last_login", now());
        return login(a, "Login successful");
    }

    /** LoginData: userData, the role's details under memberData, professionalData or providerData, certificates. */
    private Map<String, Object> login(Map<String, Object> a, String message) {
        String type = s(a, "user_type");
        boolean provider = type.equals("provider");
        Map<String, Object> user = put(new LinkedHashMap<>(), "id", s(a, "id"),
                "first_name", s(a, provider ? "contact_first_name" : "first_name"), "last_name", s(a, provider ? "contact_last_name" : "last_name"),
                "email", s(a, "email"), "password", s(a, "password"), "phone_number", s(a, "phone_number"), "user_type", type,
                "status", s(a, "status"), "otp", "", "activation_link", "", "password_reset_link", "", "created_date", s(a, "added_date"),
                "updated_date", s(a, "updated_date"), "last_login", s(a, "last_login"), "time_zone", s(a, type.equals("member") ? "mem_timezone" : "timezone"));
        return put(ok(message), "is_affiliated", type.equals("professional") && !s(a, "provider_name").isEmpty() ? "Yes" : "No",
                "userData", user, type + "Data", a,
                "prof_certificates", all(b.t("certificates"), c -> type.equals("professional") && s(c, "c_professionalId").equals(s(a, "id"))),
                "prov_certificates", all(b.t("certificates"), c -> provider && s(c, "c_providerId").equals(s(a, "id"))));
    }

    private Map<String, Object> profile(Req r) {
        Map<String, Object> a = b.acct(r.p("user_id"), null);
        if (a == null) return fail("User not found");
        return login(a, "Profile");
    }

    private Map<String, Object> logout(Req r) {
        Map<String, Object> a = b.acct(r.p("user_identifier"), null);
        if (a == null) return put(fail("User not found"), "msg", "User not found");
        put(a, "device_token", "");
        return put(ok("Logged out successfully"), "msg", "Logged out successfully");
    }

    private Map<String, Object> forgotPassword(Req r) {
        if (!taken("email", r.p("email"), "")) return fail("This email is not registered with us");
        return ok("A link to reset your password has been sent to " + r.p("email"));
    }

    /** Whether an account other than exceptId has this value under key (case ignored). */
    private boolean taken(String key, String value, String exceptId) {
        for (Map<String, Object> a : b.t("accounts")) {
            if (!value.trim().isEmpty() && value.trim().equalsIgnoreCase(s(a, key)) && !s(a, "id").equals(exceptId)) return true;
        }
        return false;
    }

    private Map<String, Object> signUp(Req r) {
        if (r.p("email_id").trim().isEmpty() || r.p("pass").isEmpty()) return fail("Email and password are required");
        if (taken("email", r.p("email_id"), "")) return fail("This email is already registered");
        String id = b.id();
        Map<String, Object> a = put(new LinkedHashMap<>(), "id", id, "user_type", "member", "member_name", "MEM" + id, "status", "1",
                "added_date", now(), "updated_date", now());
        copy(r, a, "first_name", "middle_name", "last_name", "email_id>email", "pass>password", "gender", "ssn", "dob",
                "service_provider>service_provider_name", "street_address", "city", "state", "country", "mem_timezone", "zip_code",
                "phone_num>phone_number", "mem_status>member_status", "policy_num>policy_no", "mem_id>member_id", "third_policy_id", "name_of_insurer");
        b.t("accounts").add(fill(a, MEMBER));
        b.otp(s(a, "email"), s(a, "phone_number"));
        return put(ok("Registration successful"), "resultdata", a);
    }

    /** Sets a's field from each key the request sent; "key>field" when the names differ. */
    private static void copy(Req r, Map<String, Object> a, String... keys) {
        for (String key : keys) {
            String[] k = key.split(">");
            if (r.has(k[0])) a.put(k[k.length - 1], r.p(k[0]));
        }
    }

    private Map<String, Object> updateMember(Req r) {
        Map<String, Object> a = b.acct(r.p("member_id"), "member");
        if (a == null) return fail("Member not found");
        if (taken("email", r.p("email_id"), s(a, "id"))) return fail("This email is already registered");
        copy(r, a, "first_name", "middle_name", "last_name", "email_id>email", "gender", "ssn", "dob", "service_provider_name",
                "street_address", "city", "state", "country", "mem_timezone", "zip_code", "phone_number", "mem_status>member_status",
                "policy_num>policy_no", "mem_id>member_id", "third_policy_id", "name_of_insurer");
        uploads(r, a, "members", null);
        a.put("updated_date", now());
        return put(ok("Profile updated successfully"), "resultdata", a);
    }

    private Map<String, Object> updateProfessional(Req r) {
        Map<String, Object> a = b.acct(r.p("professional_id"), "professional");
        if (a == null) return fail("Professional not found");
        if (taken("email", r.p("email_id"), s(a, "id"))) return fail("This email is already registered");
        // provider_name is left alone: affiliation is the provider's call.
        copy(r, a, ("first_name middle_name last_name email_id>email gender dob services>main_service_offered training experience"
                + " sun_work_hrs mon_work_hrs tues_work_hrs wed_work_hrs thurs_work_hrs fri_work_hrs sat_work_hrs speciality street_address"
                + " city state country timezone phone_number zip_code" + LINKS).split(" "));
        uploads(r, a, "professionals", "professional_certificates");
        a.put("updated_date", now());
        return put(ok("Profile updated successfully"), "resultdata", a);
    }

    private Map<String, Object> editProvider(Req r) {
        Map<String, Object> a = b.acct(r.p("provider_id"), "provider");
        if (a == null) return fail("Provider not found");
        if (taken("email", r.p("email_id"), s(a, "id"))) return fail("This email is already registered");
        copy(r, a, ("provider_code service_provider_type resources contact_first_name contact_middle_name contact_last_name affiliated_professionals"
                + " email_id>email provider_speciality service_locations street_address city state country web_address phone_number zip_code"
                + " provider_service_profile" + LINKS).split(" "));
        uploads(r, a, "providers", "provider_certificates");
        a.put("updated_date", now());
        return ok("Profile updated successfully");
    }

    /** Profile image, terms and disclaimer replace the old files; every other file is a new certificate. */
    private void uploads(Req r, Map<String, Object> a, String imageFolder, String certificateFolder) {
        boolean professional = s(a, "user_type").equals("professional");
        for (Upload u : r.files) {
            String field = u.field.equals("terms") || u.field.equals("disclaimer") ? u.field : u.field.equals("image") || certificateFolder == null ? "image" : null;
            if (field != null) {
                String folder = field.equals("image") ? imageFolder : "terms";
                b.delete(folder, s(a, field));
                a.put(field, b.save(u, folder));
            } else {
                b.t("certificates").add(put(new LinkedHashMap<>(), "c_id", b.id(), "c_professional_name", professional ? ident(a) : "",
                        "c_professionalId", professional ? s(a, "id") : "", "c_providerId", professional ? "" : s(a, "id"),
                        "c_certificatename", b.save(u, certificateFolder)));
            }
        }
    }

    private Map<String, Object> updateAddress(Req r) {
        Map<String, Object> a = r.has("provider_id") ? b.acct(r.p("provider_id"), "provider") : b.acct(r.p("professional_id"), "professional");
        if (a == null) return fail("Account not found");
        copy(r, a, ADDRESSES.trim().split(" "));
        a.put("updated_date", now());
        return put(ok("Address updated successfully"), "resultdata", a);
    }

    private Map<String, Object> deleteCertificate(Req r) {
        Map<String, Object> c = find(b.t("certificates"), "c_id", r.p("c_id"));
        boolean professional = c != null && !s(c, "c_professionalId").isEmpty();
        if (c == null || !(professional ? s(c, "c_professionalId").equals(r.p("professional_id")) : s(c, "c_providerId").equals(r.p("provider_id")))) {
            return fail("Certificate not found");
        }
        b.t("certificates").remove(c);
        b.delete(professional ? "professional_certificates" : "provider_certificates", s(c, "c_certificatename"));
        return put(ok("Certificate deleted successfully"), "msg", "Certificate deleted successfully");
    }

    private Map<String, Object> updatePassword(Req r) {
        Map<String, Object> a = b.acct(r.p("user_id"), null);
        if (a == null) return fail("User not found");
        if (!s(a, "password").equals(r.p("old_pass"))) return fail("Old password is incorrect");
        if (r.p("pass").isEmpty()) return fail("New password is required");
        put(a, "password", r.p("pass"), "updated_date", now());
        return ok("Password updated successfully");
    }

    private Map<String, Object> sendOtp(Req r) {
        if (r.p("email").isEmpty() && r.p("phone_no").isEmpty()) return fail("Email or phone number is required");
        b.otp(r.p("email"), r.p("phone_no"));
        return ok("OTP has been sent");
    }

    private Map<String, Object> verifyOtp(Req r) {
        if (!b.checkOtp(r.p("email_id"), r.p("otp"))) return fail("Invalid OTP");
        Map<String, Object> a = b.acct(r.p("email_id"), null);
        if (a != null) a.put("verified", "1");
        return ok("OTP verified successfully");
    }

    // ---- Catalogue ----

    private Map<String, Object> searchServices(Req r) {
        String q = r.p("search").trim().toLowerCase();
        return put(ok("Services"), "resultdata", all(b.t("main_services"),
                m -> (s(m, "service_name") + " " + s(m, "service_description")).toLowerCase().contains(q)));
    }

    /** Sub-service rows (ProfessionalServiceDetail) with their category's name and whether their owner is "active". */
    private Map<String, Object> subs(List<Map<String, Object>> rows, String message) {
        List<Map<String, Object>> out = all(rows, s -> true);
        out.replaceAll(s -> {
            Map<String, Object> owner = b.acct(s(s, "s_professional_id").isEmpty() ? s(s, "s_provider_identifier") : s(s, "s_professional_id"), null);
            return put(new LinkedHashMap<>(s), "main_service_name", s(find(b.t("main_services"), "id", s(s, "s_main_service_category")), "service_name"),
                    "user_status", s(owner, "status").equals("1") ? "active" : "inactive");
        });
        return put(ok(message), "resultdata", out);
    }

    private Map<String, Object> professionalByService(Req r) {
        Map<String, Object> service = find(b.t("services"), "s_id", r.p("sub_service_id"));
        Map<String, Object> p = service == null ? null : b.acct(s(service, "s_professional_id"), "professional");
        if (p == null && service != null) {
            // A provider's service is given by the first professional affiliated to that provider.
            List<Map<String, Object>> affiliated = all(b.t("accounts"), a -> s(a, "user_type").equals("professional")
                    && !s(service, "s_provider_identifier").isEmpty() && s(a, "provider_name").equals(s(service, "s_provider_identifier")));
            p = affiliated.isEmpty() ? null : affiliated.get(0);
        }
        return p == null ? fail("No professional offers this service") : put(ok("Professional"), "resultdata", p);
    }

    /** Active professionals whose name, identifier, speciality or service contains q. */
    private List<Map<String, Object>> professionals(String q) {
        return all(b.t("accounts"), a -> s(a, "user_type").equals("professional") && s(a, "status").equals("1")
                && (s(a, "first_name") + " " + s(a, "last_name") + " " + ident(a) + " " + s(a, "speciality") + " " + s(a, "main_service_offered")).toLowerCase().contains(q));
    }

    private Map<String, Object> rating(Req r) {
        Map<String, Object> p = b.acct(r.p("prof_identifier"), "professional");
        if (p == null) return fail("Professional not found");
        return put(ok("Ratings"), "prof_info", Collections.singletonList(p), "rating_from_user", all(b.t("ratings"), x -> s(x, "professional_id").equals(s(p, "id"))));
    }

    /** The slots the professional works on the date's weekday (the *_work_hrs lists of slot ids). */
    private Map<String, Object> workingSlots(Req r) {
        Map<String, Object> p = b.acct(r.p("prof_id"), "professional");
        if (p == null) return fail("Professional not found");
        LocalDate date;
        try {
            date = LocalDate.parse(day(r.p("date")));
        } catch (Exception e) {
            return fail("Invalid date");
        }
        List<String> ids = Arrays.asList(s(p, WEEK[date.getDayOfWeek().getValue() % 7] + "_work_hrs").split(","));
        List<Map<String, Object>> slots = all(b.t("time_slots"), t -> ids.contains(s(t, "t_id")));
        return slots.isEmpty() ? fail("No time slots available on this date") : put(ok("Time slots"), "resultdata", slots);
    }

    /** The professional's slots already taken on the date by an appointment that isn't cancelled. */
    private Map<String, Object> bookedSlots(Req r) {
        Map<String, Object> p = b.acct(r.p("prof_identifier"), "professional");
        if (p == null) return fail("Professional not found");
        List<Map<String, Object>> taken = all(b.t("appointments"), a -> s(a, "a_professional_id").equals(s(p, "id"))
                && s(a, "a_appointment_date").equals(day(r.p("date"))) && !s(a, "a_status").equals("canceled"));
        List<Map<String, Object>> slots = all(b.t("time_slots"), t -> find(taken, "a_appointment_slot", s(t, "t_id")) != null);
        slots.replaceAll(t -> put(new LinkedHashMap<>(t), "isBooked", true));
        return put(ok("Booked slots"), "resultdata", slots);
    }

    /** The professional's own terms and disclaimer files, else their provider's. */
    private Map<String, Object> terms(Req r) {
        Map<String, Object> p = b.acct(r.p("professional_identifier"), "professional");
        if (p == null) return fail("Professional not found");
        Map<String, Object> owner = s(p, "terms").isEmpty() && s(p, "disclaimer").isEmpty() ? b.acct(s(p, "provider_name"), "provider") : p;
        if (owner == null || s(owner, "terms").isEmpty() && s(owner, "disclaimer").isEmpty()) return fail("Terms and disclaimer are not uploaded yet");
        return put(ok("Terms and disclaimer"), "terms_disclaimer", put(new LinkedHashMap<>(), "terms", s(owner, "terms"), "disclaimer", s(owner, "disclaimer")));
    }

    // ---- Services ----

    /** add_professional_service (professional_id) and add_provider_service (provider_identifier). */
    private Map<String, Object> addService(Req r) {
        Map<String, Object> owner = r.has("professional_id") ? b.acct(r.p("professional_id"), "professional") : b.acct(r.p("provider_identifier"), "provider");
        if (owner == null) return fail("Account not found");
        if (r.p("service").trim().isEmpty()) return fail("Service name is required");
        if (find(b.t("main_services"), "id", r.p("main_category")) == null) return fail("Please select a service category");
        boolean professional = s(owner, "user_type").equals("professional");
        Upload image = r.file(null);
        b.t("services").add(put(new LinkedHashMap<>(), "s_id", b.id(), "s_professional_id", professional ? s(owner, "id") : "",
                "s_professional_identifier", professional ? ident(owner) : "", "s_provider_identifier", professional ? r.p("provider_identifier") : ident(owner),
                "s_service_name", r.p("service").trim(), "s_service_description", r.p("description"), "s_main_service_category", r.p("main_category"),
                "s_service_image", image == null ? "" : b.save(image, "sub_services"), "s_status", "1", "s_addedon", now(), "s_updatedon", now()));
        return ownServices(owner, "Service added successfully");
    }

    private Map<String, Object> editService(Req r) {
        Map<String, Object> s = find(b.t("services"), "s_id", r.p("id"));
        if (s == null || !(r.has("professional_id") ? s(s, "s_professional_id").equals(r.p("professional_id"))
                : s(s, "s_provider_identifier").equals(r.p("provider_identifier")) && s(s, "s_professional_id").isEmpty())) {
            return fail("Service not found");
        }
        if (r.p("service").trim().isEmpty()) return fail("Service name is required");
        if (find(b.t("main_services"), "id", r.p("main_category")) == null) return fail("Please select a service category");
        put(s, "s_service_name", r.p("service").trim(), "s_service_description", r.p("description"), "s_main_service_category", r.p("main_category"), "s_updatedon", now());
        Upload image = r.file(null);
        if (image != null) {
            b.delete("sub_services", s(s, "s_service_image"));
            s.put("s_service_image", b.save(image, "sub_services"));
        }
        return ownServices(b.acct(s(s, "s_professional_id").isEmpty() ? s(s, "s_provider_identifier") : s(s, "s_professional_id"), null), "Service updated successfully");
    }

    private Map<String, Object> ownServices(Map<String, Object> owner, String message) {
        boolean professional = s(owner, "user_type").equals("professional");
        return subs(all(b.t("services"), s -> professional ? s(s, "s_professional_id").equals(s(owner, "id"))
                : s(s, "s_professional_id").isEmpty() && s(s, "s_provider_identifier").equals(ident(owner))), message);
    }

    private Map<String, Object> deleteService(Req r) {
        Map<String, Object> s = find(b.t("services"), "s_id", r.p("id"));
        String owner = r.p("professional_id");
        if (s == null || !(s(s, "s_professional_id").equals(owner) || s(s, "s_professional_id").isEmpty() && s(s, "s_provider_identifier").equals(owner))) {
            return fail("Service not found");
        }
        b.t("services").remove(s);
        b.delete("sub_services", s(s, "s_service_image"));
        return ok("Service deleted successfully");
    }

    // ---- Affiliations ----

    private Map<String, Object> affiliates(Req r) {
        Map<String, Object> provider = b.acct(r.p("provider_name"), "provider");
        if (provider == null) return fail("Provider not found");
        return put(ok("Professionals"), "aff_professionals", all(b.t("accounts"), a -> s(a, "user_type").equals("professional") && s(a, "provider_name").equals(ident(provider))),
                "unassign_professionals", all(b.t("accounts"), a -> s(a, "user_type").equals("professional") && s(a, "provider_name").isEmpty()));
    }

    private Map<String, Object> inviteByEmail(Req r) {
        Map<String, Object> provider = b.acct(r.p("provider_id"), "provider");
        if (provider == null) return fail("Provider not found");
        if (!r.p("email").contains("@")) return fail("Please enter a valid email");
        Map<String, Object> p = b.acct(r.p("email"), "professional");
        if (p != null && !s(p, "provider_name").isEmpty()) return fail("This professional is already affiliated with a provider");
        b.t("invitations").add(put(new LinkedHashMap<>(), "id", b.id(), "email", r.p("email"), "provider", ident(provider), "added_date", now()));
        return ok("Invitation sent to " + r.p("email"));
    }

    /** The stand-in has no accepting step: the invited professional is affiliated at once. */
    private Map<String, Object> affiliate(Req r) {
        Map<String, Object> p = b.acct(r.p("prof_identifier"), "professional");
        Map<String, Object> provider = b.acct(r.p("provider_identifier"), "provider");
        if (p == null || provider == null) return fail("Professional or provider not found");
        if (!s(p, "provider_name").isEmpty()) return fail("This professional is already affiliated with a provider");
        put(p, "provider_name", ident(provider), "updated_date", now());
        b.t("invitations").add(put(new LinkedHashMap<>(), "id", b.id(), "professional", ident(p), "provider", ident(provider), "added_date", now()));
        return ok("Professional affiliated successfully");
    }

    private Map<String, Object> removeAffiliate(Req r) {
        Map<String, Object> p = b.acct(r.p("prof_identifier"), "professional");
        if (p == null || r.p("provider_identifier").isEmpty() || !s(p, "provider_name").equals(r.p("provider_identifier"))) {
            return fail("This professional is not affiliated with you");
        }
        put(p, "provider_name", "", "updated_date", now());
        return ok("Affiliation removed successfully");
    }

    // ---- Careers and contact ----

    private Map<String, Object> applyForJob(Req r) {
        if (find(b.t("careers"), "id", r.p("job_id")) == null) return fail("Job not found");
        if (r.p("first_name").trim().isEmpty() || !r.p("email_id").contains("@")) return fail("Name and a valid email are required");
        Upload resume = r.file(null);
        if (resume == null) return fail("Please attach your resume");
        Map<String, Object> application = put(new LinkedHashMap<>(), "id", b.id(), "resume", b.save(resume, "resumes"), "added_date", now());
        copy(r, application, "job_id", "first_name", "last_name", "email_id", "phone_no");
        b.t("applications").add(application);
        return ok("Your application has been submitted successfully");
    }

    private Map<String, Object> contactUs(Req r) {
        if (!r.p("email_id").contains("@") || r.p("message").trim().isEmpty()) return fail("A valid email and a message are required");
        Map<String, Object> message = put(new LinkedHashMap<>(), "id", b.id(), "added_date", now());
        copy(r, message, "first_name", "last_name", "email_id", "phone_num", "country", "city", "state", "zip_code", "message");
        b.t("contacts").add(message);
        return ok("Thank you for contacting us. We will get back to you soon.");
    }
}
