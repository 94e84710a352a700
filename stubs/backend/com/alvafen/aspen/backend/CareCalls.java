package com.alvafen.aspen.backend;

import static com.alvafen.aspen.backend.Backend.all;
import static com.alvafen.aspen.backend.Backend.day;
import static com.alvafen.aspen.backend.Backend.fail;
import static com.alvafen.aspen.backend.Backend.find;
import static com.alvafen.aspen.backend.Backend.ident;
import static com.alvafen.aspen.backend.Backend.now;
import static com.alvafen.aspen.backend.Backend.ok;
import static com.alvafen.aspen.backend.Backend.put;
import static com.alvafen.aspen.backend.Backend.s;
import static com.alvafen.aspen.backend.Backend.today;

import com.alvafen.aspen.backend.Backend.Req;
import com.alvafen.aspen.backend.Backend.Upload;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The stand-in's calls for appointments (statuses "pending", then "Admin approved" through the
 * admin call, "booked" once paid, "completed", "canceled"), dashboards, prescriptions, ratings,
 * reports, records, bills and payments, chat, referrals and video meetings.
 */
class CareCalls {

    private static final String MEMBER_FIELDS = "a_member_street a_member_city a_member_state a_member_country a_member_zip a_member_phoneno"
            + " a_member_dob a_member_fname a_member_mname a_member_lname";

    private final Backend b;

    CareCalls(Backend b) {
        this.b = b;
    }

    void routes(Map<String, Function<Req, Map<String, Object>>> r) {
        r.put("make_appointment", this::book);
        r.put("get_member_appointments", q -> appointments(b.acct(q.p("member_id"), "member"), "a_member_id"));
        r.put("get_professional_appointments", q -> appointments(b.acct(q.p("professional_id"), "professional"), "a_professional_id"));
        r.put("reshedule_appointment_mem", q -> reschedule(q, "a_member_id", q.p("member_id")));
        r.put("reshedule_appointment_prof", q -> reschedule(q, "a_professional_id", q.p("professional_id")));
        r.put("cancel_appointment", q -> cancel(q, "a_member_id", q.p("member_id")));
        r.put("cancel_appointment_by_professional", q -> cancel(q, "a_professional_id", q.p("professional_id")));
        r.put("complete_appointment", this::complete);
        r.put("member_dashboard_reminder", q -> dashboard(b.acct(q.p("mem_id"), "member"), "a_member_id"));
        r.put("professional_dashboard_reminder", q -> dashboard(b.acct(q.p("prof_id"), "professional"), "a_professional_id"));
        r.put("provider_dashboard_reminder", this::providerDashboard);
        r.put("add_prescription", this::addPrescription);
        r.put("edit_prescription", this::editPrescription);
        r.put("view_mem_prescription", q -> prescriptions(b.acct(q.p("mem_identifier"), "member"), "p_member_identifier"));
        r.put("view_prof_prescription", q -> prescriptions(b.acct(q.p("prof_identifier"), "professional"), "p_professional_identifier"));
        r.put("view_mem_prescription_detail", q -> prescriptionDetail(q, b.acct(q.p("mem_identifier"), "member"), "p_member_identifier"));
        r.put("view_prof_prescription_detail", q -> prescriptionDetail(q, b.acct(q.p("prof_identifier"), "professional"), "p_professional_identifier"));
        r.put("prescription_history_for_mem", q -> history(q, "a_member_id", q.p("member_id")));
        r.put("prescription_history_for_prof", q -> history(q, "a_professional_id", q.p("professional_id")));
        r.put("add_rating", this::addRating);
        r.put("add_reports", this::addReports);
        r.put("get_provider_reports", q -> put(ok("Reports"), "aptdata", reports(q.p("appointment_id"))));
        r.put("get_member_records", q -> records(q, "member"));
        r.put("get_professional_records", q -> records(q, "professional"));
        r.put("save_bill", this::saveBill);
        r.put("my_bills", this::bills);
        r.put("get_braintree_client_token", q -> put(ok("Client token"), "client_token", "sandbox_" + b.token()));
        r.put("braintree_checkout", q -> pay(q, "Appointment"));
        r.put("bill_braintree_checkout", q -> pay(q, q.p("payment_type").equalsIgnoreCase("Bill") ? "Bill" : "Appointment"));
        r.put("save_transaction_details", this::savePayment);
        r.put("get_professional_msgs", q -> {
            Map<String, Object> p = b.acct(q.p("professional_name"), "professional");
            return p == null || s(p, "provider_name").isEmpty() ? fail("You are not affiliated with any provider") : messages(p, s(p, "provider_name"));
        });
        r.put("get_provider_msgs", q -> {
            Map<String, Object> p = b.acct(q.p("professional_name"), "professional");
            return p == null || !s(p, "provider_name").equals(q.p("provider_name")) ? fail("This professional is not affiliated with you") : messages(p, q.p("provider_name"));
        });
        r.put("professional_add_msg", this::addMessage);
        r.put("provider_add_msg", this::addMessage);
        r.put("add_refer_doctor", this::refer);
        r.put("get_refered_list", this::referrals);
        r.put("connect_meeting", this::connect);
        r.put("end_meeting", q -> {
            Map<String, Object> m = find(b.t("meetings"), "appointment_id", q.p("appointment_id"));
            return m != null && b.t("meetings").remove(m) ? ok("Meeting ended") : fail("No meeting in progress for this appointment");
        });
    }

    // ---- Appointments ----

    /** An appointment as AppointmentDetail: stored fields plus the professional's names, slot times and button flags. */
    private Map<String, Object> view(Map<String, Object> a) {
        Map<String, Object> p = b.acct(s(a, "a_professional_id"), "professional");
        Map<String, Object> slot = find(b.t("time_slots"), "t_id", s(a, "a_appointment_slot"));
        boolean booked = s(a, "a_status").equals("booked");
        return put(new LinkedHashMap<>(a), "first_name", s(p, "first_name"), "last_name", s(p, "last_name"),
                "prof_full_name", (s(p, "first_name") + " " + s(p, "last_name")).trim(), "professiona_name", s(p, "professional_name"),
                "a_app_start_time", s(slot, "t_start"), "a_app_end_time", s(slot, "t_end"),
                "a_join_meeting", booked && s(a, "a_appointment_type").equals("V") ? "yes" : "no",
                "a_show_complete_btn", booked ? "Yes" : "No", "a_active_btn", booked ? "yes" : "no");
    }

    private List<Map<String, Object>> views(List<Map<String, Object>> rows) {
        rows.sort((x, y) -> (s(y, "a_appointment_date") + s(y, "a_addedon")).compareTo(s(x, "a_appointment_date") + s(x, "a_addedon")));
        rows.replaceAll(this::view);
        return rows;
    }

    private List<Map<String, Object>> of(Map<String, Object> account, String field) {
        return all(b.t("appointments"), a -> s(a, field).equals(s(account, "id")));
    }

    /** Whether the appointment's member or professional (field) is the account named by key (id or identifier). */
    private boolean own(Map<String, Object> a, String field, String key) {
        Map<String, Object> account = b.acct(key, field.equals("a_member_id") ? "member" : "professional");
        return a != null && account != null && s(a, field).equals(s(account, "id"));
    }

    /** Why this professional can't be booked on the date and slot, or null when they can. */
    private String unavailable(Map<String, Object> p, String date, String slot, String exceptId) {
        try {
            if (LocalDate.parse(date).isBefore(LocalDate.now())) return "Please select a date from today on";
        } catch (Exception e) {
            return "Please select a valid date";
        }
        if (find(b.t("time_slots"), "t_id", slot) == null) return "Please select a time slot";
        for (Map<String, Object> a : b.t("appointments")) {
            if (s(a, "a_professional_id").equals(s(p, "id")) && s(a, "a_appointment_date").equals(date) && s(a, "a_appointment_slot").equals(slot)
                    && !s(a, "a_status").equals("canceled") && !s(a, "a_id").equals(exceptId)) {
                return "This time slot is already booked, please choose another one";
            }
        }
        return null;
    }

    private Map<String, Object> book(Req r) {
        Map<String, Object> m = b.acct(r.p("member_id"), "member"), p = b.acct(r.p("professional_name"), "professional");
        if (m == null || p == null) return fail("Member or professional not found");
        if (!r.p("appointment_type").equals("V") && !r.p("appointment_type").equals("F")) return fail("Please select the appointment type");
        String date = day(r.p("consult_date")), why = unavailable(p, date, r.p("time_slot"), "");
        if (why != null) return fail(why);
        Upload file = r.file(null);
        String id = b.id();
        Map<String, Object> a = put(new LinkedHashMap<>(), "a_id", id, "a_professional_id", s(p, "id"), "a_professional_identifier", ident(p),
                "a_member_id", s(m, "id"), "a_member_identifier", ident(m), "a_user_id", r.p("user_id"), "a_appointment_type", r.p("appointment_type"),
                "a_appointment_slot", r.p("time_slot"), "a_appointment_date", date, "a_member_street", r.p("street_address"), "a_member_city", r.p("city"),
                "a_member_state", r.p("state"), "a_member_country", r.p("country"), "a_member_zip", r.p("zip_code"), "a_member_phoneno", r.p("phone_number"),
                "a_member_issue", r.p("member_issues"), "a_physician_name", r.p("physician_name"), "a_provider_name", r.p("provider_name"),
                "a_service_location", r.p("service_location"), "a_member_gender", r.p("gender"), "a_member_dob", s(m, "dob"),
                "a_member_fname", s(m, "first_name"), "a_member_mname", s(m, "middle_name"), "a_member_lname", s(m, "last_name"),
                "a_member_ln", s(m, "last_name"), "a_member_email", s(m, "email"), "a_report_file", file == null ? "" : b.save(file, "reports"),
                "a_status", "pending", "a_appointment_fee", s(p, "appointment_fee"), "a_deleted", "0", "a_addedon", now(), "a_updatedon", now());
        b.t("appointments").add(a);
        return put(ok("Appointment booked successfully. It is confirmed once the admin approves it and it is paid."), "appointment_id", id);
    }

    private Map<String, Object> appointments(Map<String, Object> account, String field) {
        if (account == null) return fail("User not found");
        Map<String, Object> res = put(ok("Appointments"), "resultdata", views(of(account, field)));
        if (field.equals("a_professional_id")) res.put("affiliateProf", s(account, "provider_name").isEmpty() ? "FALSE" : "TRUE");
        return res;
    }

    private Map<String, Object> reschedule(Req r, String field, String key) {
        Map<String, Object> a = find(b.t("appointments"), "a_id", r.p("appointment_id"));
        if (!own(a, field, key)) return fail("Appointment not found");
        if (!Arrays.asList("pending", "Admin approved", "booked").contains(s(a, "a_status"))) return fail("This appointment can no longer be rescheduled");
        String date = day(r.p("consult_date")), why = unavailable(b.acct(s(a, "a_professional_id"), "professional"), date, r.p("time_slot"), s(a, "a_id"));
        if (why != null) return fail(why);
        put(a, "a_appointment_date", date, "a_appointment_slot", r.p("time_slot"), "a_updatedon", now());
        return ok("Appointment rescheduled successfully");
    }

    private Map<String, Object> cancel(Req r, String field, String key) {
        Map<String, Object> a = find(b.t("appointments"), "a_id", r.p("appointment_id"));
        if (!own(a, field, key)) return fail("Appointment not found");
        if (!Arrays.asList("pending", "Admin approved", "booked").contains(s(a, "a_status"))) return fail("This appointment can no longer be cancelled");
        put(a, "a_status", "canceled", "a_updatedon", now());
        b.t("meetings").remove(find(b.t("meetings"), "appointment_id", s(a, "a_id")));
        return ok("Appointment cancelled successfully");
    }

    private Map<String, Object> complete(Req r) {
        Map<String, Object> a = find(b.t("appointments"), "a_id", r.p("appointment_id"));
        if (!own(a, "a_professional_id", r.p("professional_id"))) return fail("Appointment not found");
        if (!s(a, "a_status").equals("booked")) return fail("Only booked appointments can be marked as completed");
        put(a, "a_status", "completed", "a_updatedon", now());
        return ok("Appointment marked as completed");
    }

    // ---- Dashboards ----

    private static int count(List<Map<String, Object>> rows, String key, String... values) {
        return all(rows, a -> Arrays.asList(values).contains(s(a, key))).size();
    }

    private Map<String, Object> dashboard(Map<String, Object> account, String field) {
        if (account == null) return fail("User not found");
        List<Map<String, Object>> mine = of(account, field);
        boolean member = field.equals("a_member_id");
        List<Map<String, Object>> next = all(mine, a -> s(a, "a_status").equals("booked") && s(a, "a_appointment_date").compareTo(today()) >= 0);
        next.sort((x, y) -> s(x, "a_appointment_date").compareTo(s(y, "a_appointment_date")));
        int unpaidFees = member ? all(mine, a -> s(a, "a_status").equals("Admin approved") && s(a, "bill_status").isEmpty()).size() : 0;
        return put(ok("Dashboard"), "current_app_count", "" + (member ? count(mine, "a_status", "booked", "pending", "Admin approved") : count(mine, "a_status", "booked")),
                "pending_app_count", "" + count(mine, "a_status", "pending", "Admin approved"),
                "past_app_count", "" + count(mine, "a_status", "completed", "canceled"),
                "current_prescriptions", "" + all(b.t("prescriptions"), p -> active(p) && find(mine, "a_id", s(p, "p_appointment_id")) != null).size(),
                "pending_bills_count", "" + (count(mine, "bill_status", "Pending", "Admin Approved") + unpaidFees),
                "appointment_id", next.isEmpty() ? "" : s(next.get(0), "a_id"));
    }

    private Map<String, Object> providerDashboard(Req r) {
        Map<String, Object> provider = b.acct(r.p("provider_identifier"), "provider");
        if (provider == null) return fail("Provider not found");
        List<Map<String, Object>> appointments = all(b.t("appointments"), a -> !s(a, "a_status").equals("canceled")
                && s(b.acct(s(a, "a_professional_id"), "professional"), "provider_name").equals(ident(provider)));
        return put(ok("Dashboard"), "appointmentCnt", "" + appointments.size(),
                "prescriptionCnt", "" + all(b.t("prescriptions"), p -> find(appointments, "a_id", s(p, "p_appointment_id")) != null).size());
    }

    // ---- Prescriptions and ratings ----

    private static boolean active(Map<String, Object> p) {
        return s(p, "p_end_date").isEmpty() || day(s(p, "p_end_date")).compareTo(today()) >= 0;
    }

    /** A prescription as PrescriptionDetails: with its appointment's member fields, the member's names and the professional's full name. */
    private Map<String, Object> prescription(Map<String, Object> p) {
        Map<String, Object> a = find(b.t("appointments"), "a_id", s(p, "p_appointment_id")), prof = b.acct(s(p, "p_professional_identifier"), "professional");
        Map<String, Object> out = put(new LinkedHashMap<>(p), "first_name", s(a, "a_member_fname"), "last_name", s(a, "a_member_lname"),
                "prof_full_name", (s(prof, "first_name") + " " + s(prof, "last_name")).trim(), "mem_gender", s(a, "a_member_gender"));
        for (String key : MEMBER_FIELDS.split(" ")) out.put(key, s(a, key));
        return out;
    }

    private Map<String, Object> addPrescription(Req r) {
        Map<String, Object> a = find(b.t("appointments"), "a_id", r.p("appointment_id"));
        if (!own(a, "a_professional_id", r.p("professional_id"))) return fail("Appointment not found");
        if (find(b.t("prescriptions"), "p_appointment_id", s(a, "a_id")) != null) return fail("A prescription was already given for this appointment");
        Upload file = r.file(null);
        if (r.p("description").trim().isEmpty() && file == null) return fail("Please enter the prescription or attach a file");
        Map<String, Object> slot = find(b.t("time_slots"), "t_id", s(a, "a_appointment_slot"));
        Map<String, Object> prof = b.acct(s(a, "a_professional_id"), "professional");
        b.t("prescriptions").add(put(new LinkedHashMap<>(), "p_id", b.id(), "p_appointment_id", s(a, "a_id"), "p_professional_identifier", ident(prof),
                "p_member_identifier", s(a, "a_member_identifier"), "p_appointment_date", s(a, "a_appointment_date"),
                "p_appointment_time", s(slot, "t_start") + "-" + s(slot, "t_end"), "p_appointment_type", s(a, "a_appointment_type"),
                "p_description", r.p("description"), "p_status", "Prescribed", "p_start_date", r.p("start_date"), "p_end_date", r.p("end_date"),
                "p_file", file == null ? "" : b.save(file, "prescriptions"), "provider_id", s(prof, "provider_name"), "p_addedon", now(), "p_updateon", now()));
        return ok("Prescription added successfully");
    }

    private Map<String, Object> editPrescription(Req r) {
        Map<String, Object> p = find(b.t("prescriptions"), "p_id", r.p("p_id"));
        if (p == null) return fail("Prescription not found");
        put(p, "p_start_date", r.p("start_date"), "p_end_date", r.p("end_date"), "p_description", r.p("description"), "p_updateon", now());
        Upload file = r.file(null);
        if (file != null) {
            b.delete("prescriptions", s(p, "p_file"));
            p.put("p_file", b.save(file, "prescriptions"));
        }
        return ok("Prescription updated successfully");
    }

    private Map<String, Object> prescriptions(Map<String, Object> account, String field) {
        if (account == null) return fail("User not found");
        List<Map<String, Object>> mine = all(b.t("prescriptions"), p -> s(p, field).equals(ident(account)));
        List<Map<String, Object>> current = new ArrayList<>(), past = new ArrayList<>();
        for (Map<String, Object> p : mine) (active(p) ? current : past).add(prescription(p));
        return put(ok("Prescriptions"), "active_prescriptions", current, "past_prescriptions", past);
    }

    private Map<String, Object> prescriptionDetail(Req r, Map<String, Object> account, String field) {
        Map<String, Object> p = find(b.t("prescriptions"), "p_id", r.p("pre_id"));
        if (p == null || account == null || !s(p, field).equals(ident(account))) return fail("Prescription not found");
        return put(ok("Prescription"), "appointment", Collections.singletonList(view(find(b.t("appointments"), "a_id", s(p, "p_appointment_id")))),
                "prescription", Collections.singletonList(prescription(p)));
    }

    /** The given appointment and the completed ones between the same member and professional, each with its prescription and ratings. */
    private Map<String, Object> history(Req r, String field, String key) {
        Map<String, Object> given = find(b.t("appointments"), "a_id", r.p("appointment_id"));
        if (!own(given, field, key)) return fail("Appointment not found");
        List<Map<String, Object>> rows = views(all(b.t("appointments"), a -> a == given || s(a, "a_status").equals("completed")
                && s(a, "a_member_id").equals(s(given, "a_member_id")) && s(a, "a_professional_id").equals(s(given, "a_professional_id"))));
        rows.replaceAll(a -> {
            Map<String, Object> p = find(b.t("prescriptions"), "p_appointment_id", s(a, "a_id"));
            Map<String, Object> row = put(new LinkedHashMap<>(), "a_id", s(a, "a_id"), "a_professional_identifier", s(a, "a_professional_identifier"),
                    "a_member_identifier", s(a, "a_member_identifier"), "a_appointment_slot", s(a, "a_appointment_slot"), "a_appointment_date", s(a, "a_appointment_date"),
                    "a_appointment_type", s(a, "a_appointment_type"), "a_start_time", s(a, "a_app_start_time"), "a_end_time", s(a, "a_app_end_time"),
                    "rating_info", all(b.t("ratings"), x -> s(x, "appointment_id").equals(s(a, "a_id"))));
            if (p != null) put(row, "p_id", s(p, "p_id"), "p_addedon", s(p, "p_addedon"), "p_status", s(p, "p_status"));
            return row;
        });
        return put(ok("History"), "resultdata", rows);
    }

    private Map<String, Object> addRating(Req r) {
        Map<String, Object> a = find(b.t("appointments"), "a_id", r.p("appointment_id"));
        if (a == null || !s(a, "a_member_identifier").equals(r.p("mem_identifier"))) return fail("Appointment not found");
        if (find(b.t("ratings"), "appointment_id", s(a, "a_id")) != null) return fail("You have already rated this appointment");
        double stars;
        try {
            stars = Double.parseDouble(r.p("rating"));
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (stars < 1 || stars > 5) return fail("Please give a rating from 1 to 5");
        b.t("ratings").add(put(new LinkedHashMap<>(), "id", b.id(), "member_id", s(a, "a_member_id"), "member_name", s(a, "a_member_identifier"),
                "appointment_id", s(a, "a_id"), "professional_id", s(a, "a_professional_id"), "rating", r.p("rating"), "review", r.p("message"),
                "status", "1", "added_date", now(), "updated_date", now()));
        double sum = 0;
        List<Map<String, Object>> given = all(b.t("ratings"), x -> s(x, "professional_id").equals(s(a, "a_professional_id")));
        for (Map<String, Object> x : given) sum += Double.parseDouble(s(x, "rating"));
        b.acct(s(a, "a_professional_id"), "professional").put("rating", String.format("%.1f", sum / given.size()));
        return ok("Thank you for your rating");
    }

    // ---- Reports and records ----

    private List<String> reports(String appointmentId) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> x : all(b.t("reports"), x -> s(x, "appointment_id").equals(appointmentId))) names.add(s(x, "file"));
        return names;
    }

    private Map<String, Object> addReports(Req r) {
        if (find(b.t("appointments"), "a_id", r.p("appointment_id")) == null) return fail("Appointment not found");
        if (r.files.isEmpty()) return fail("Please select the files to upload");
        for (Upload u : r.files) {
            b.t("reports").add(put(new LinkedHashMap<>(), "id", b.id(), "appointment_id", r.p("appointment_id"), "file", b.save(u, "provider_reports"), "added_date", now()));
        }
        return put(ok("Reports uploaded successfully"), "reports", reports(r.p("appointment_id")));
    }

    /**
     * Category 1 appointments, 2 prescriptions (with only their appointment's date and the
     * professional's names, so the app shows their p_ fields), 3 payments (with their appointment)
     * of the member's or professional's appointments.
     */
    private Map<String, Object> records(Req r, String type) {
        Map<String, Object> account = b.acct(r.p("userid"), type);
        if (account == null) return fail("User not found");
        String category = r.p("category_id");
        if (!Arrays.asList("1", "2", "3").contains(category)) return fail("Unknown category");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : views(of(account, type.equals("member") ? "a_member_id" : "a_professional_id"))) {
            if (category.equals("1")) rows.add(a);
            else for (Map<String, Object> x : all(b.t(category.equals("2") ? "prescriptions" : "payments"),
                    x -> s(x, category.equals("2") ? "p_appointment_id" : "appointment_id").equals(s(a, "a_id")))) {
                Map<String, Object> row = !category.equals("2") ? new LinkedHashMap<>(a) : put(new LinkedHashMap<>(),
                        "a_appointment_date", s(a, "a_appointment_date"), "first_name", s(a, "first_name"), "last_name", s(a, "last_name"));
                row.putAll(x);
                rows.add(row);
            }
        }
        return put(ok("Records"), type + "_data", Collections.singletonList(account), "reportData", rows);
    }

    // ---- Bills and payments ----

    private Map<String, Object> saveBill(Req r) {
        Map<String, Object> a = find(b.t("appointments"), "a_id", r.p("appointment_id"));
        if (a == null) return fail("Appointment not found");
        Map<String, Object> prof = b.acct(s(a, "a_professional_id"), "professional");
        if (!r.p("provider_name").equals(ident(prof)) && !(r.p("provider_name").equals(s(prof, "provider_name")) && !r.p("provider_name").isEmpty())) {
            return fail("Only the appointment's professional or provider can add its bill");
        }
        if (!s(a, "a_status").equals("completed")) return fail("A bill can be added to a completed appointment only");
        if (s(a, "bill_status").equals("Paid")) return fail("This bill is already paid");
        try {
            if (Double.parseDouble(r.p("billprice").trim()) <= 0) return fail("Please enter a valid amount");
        } catch (NumberFormatException e) {
            return fail("Please enter a valid amount");
        }
        put(a, "bill_price", r.p("billprice").trim(), "bill_desc", r.p("billdesc"), "bill_status", "Pending", "bill_by", r.p("provider_name"), "a_updatedon", now());
        return ok("Bill saved successfully");
    }

    /** Pending: unpaid bills and approved appointments awaiting their fee; past: paid bills. */
    private Map<String, Object> bills(Req r) {
        boolean member = r.p("type").equalsIgnoreCase("Member");
        Map<String, Object> account = b.acct(r.p("user_identifier"), member ? "member" : "professional");
        if (account == null) return fail("User not found");
        List<Map<String, Object>> mine = of(account, member ? "a_member_id" : "a_professional_id");
        return put(ok("Bills"), "isAffiliated", s(account, "provider_name").isEmpty() ? "no" : "yes",
                "pending_bills", views(all(mine, a -> Arrays.asList("Pending", "Admin Approved").contains(s(a, "bill_status"))
                        || s(a, "bill_status").isEmpty() && s(a, "a_status").equals("Admin approved"))),
                "past_bills", views(all(mine, a -> s(a, "bill_status").equals("Paid"))), "resultdata", new ArrayList<>());
    }

    /** Braintree checkout: the nonce pays an approved appointment's fee (then booked) or its bill (then Paid). */
    private Map<String, Object> pay(Req r, String kind) {
        String nonce = r.p("payment_method_nonce").trim();
        if (nonce.isEmpty()) return fail("Payment nonce is missing");
        if (find(b.t("payments"), "nonce", nonce) != null) return fail("This payment nonce was already used");
        Map<String, Object> a = find(b.t("appointments"), "a_id", r.p("appointment_id"));
        if (a == null) return fail("Appointment not found");
        boolean bill = kind.equals("Bill");
        if (bill && !Arrays.asList("Pending", "Admin Approved").contains(s(a, "bill_status"))) return fail("There is no unpaid bill for this appointment");
        if (!bill && !s(a, "a_status").equals("Admin approved")) return fail("This appointment is not awaiting payment");
        a.put(bill ? "bill_status" : "a_status", bill ? "Paid" : "booked");
        record(r, a, kind, "BT" + b.id(), "settled").put("nonce", nonce);
        return ok(bill ? "Bill paid successfully." : "Appointment payment successful");
    }

    /** A payment the app already made elsewhere (transaction id and status as given); an approved appointment becomes booked. */
    private Map<String, Object> savePayment(Req r) {
        String transaction = r.p("t_transaction_id").trim();
        if (transaction.isEmpty()) return fail("Transaction id is missing");
        if (find(b.t("payments"), "t_transaction_id", transaction) != null) return fail("This transaction was already recorded");
        Map<String, Object> a = find(b.t("appointments"), "a_id", r.p("appointment_id"));
        if (a == null) return fail("Appointment not found");
        record(r, a, "Appointment", transaction, r.p("t_status")).put("t_responce", r.p("t_responce"));
        a.put("a_paid", "yes");
        if (s(a, "a_status").equals("Admin approved")) a.put("a_status", "booked");
        return ok("Payment saved successfully");
    }

    private Map<String, Object> record(Req r, Map<String, Object> a, String kind, String transaction, String status) {
        Map<String, Object> payment = put(new LinkedHashMap<>(), "t_id", b.id(), "appointment_id", s(a, "a_id"), "t_member", r.p("t_member"),
                "t_professional", r.p("t_professional"), "t_amount", r.p("t_amount"), "payment_type", kind, "t_transaction_id", transaction,
                "t_status", status, "t_addedon", now());
        b.t("payments").add(payment);
        a.put("a_updatedon", now());
        return payment;
    }

    // ---- Chat ----

    private Map<String, Object> messages(Map<String, Object> professional, String provider) {
        List<Map<String, Object>> rows = all(b.t("messages"), x -> s(x, "professional").equals(ident(professional)) && s(x, "provider").equals(provider));
        Collections.reverse(rows);
        return put(ok("Messages"), "msgs", rows);
    }

    /** professional_add_msg (professional_id) goes to the professional's provider; provider_add_msg to the professional named. */
    private Map<String, Object> addMessage(Req r) {
        boolean fromProfessional = r.has("professional_id");
        Map<String, Object> p = fromProfessional ? b.acct(r.p("professional_id"), "professional") : b.acct(r.p("professional_name"), "professional");
        String provider = fromProfessional ? s(p, "provider_name") : r.p("provider_name");
        if (p == null || provider.isEmpty() || !s(p, "provider_name").equals(provider)) return fail("You can only message an affiliated professional or provider");
        Upload file = r.file(null);
        if (r.p("message").trim().isEmpty() && file == null) return fail("Please type a message");
        b.t("messages").add(put(new LinkedHashMap<>(), "msg_id", b.id(), "sender_id", fromProfessional ? ident(p) : provider,
                "receiver_id", fromProfessional ? provider : ident(p), "message", r.p("message"), "image", file == null ? "" : b.save(file, "chat"),
                "prof_status", "1", "prov_status", "1", "added_date", now(), "added_by", fromProfessional ? "professional" : "provider",
                "msg_delete_status", "0", "ftype", "text", "professional", ident(p), "provider", provider));
        return ok("Message sent");
    }

    // ---- Referrals and meetings ----

    /** refering_professional is the professional referred to; refered_professional the one who refers (the appointment's). */
    private Map<String, Object> refer(Req r) {
        Map<String, Object> a = find(b.t("appointments"), "a_id", r.p("a_id"));
        Map<String, Object> to = b.acct(r.p("refering_professional"), "professional");
        if (a == null || to == null || !s(a, "a_professional_identifier").equals(r.p("refered_professional"))
                || !s(a, "a_member_identifier").equals(r.p("member_identifier"))) {
            return fail("Appointment or professional not found");
        }
        if (ident(to).equals(r.p("refered_professional"))) return fail("Please select another professional");
        for (Map<String, Object> x : b.t("referrals")) {
            if (s(x, "a_id").equals(s(a, "a_id")) && s(x, "referring_professional").equals(ident(to))) return fail("This professional was already referred");
        }
        b.t("referrals").add(put(new LinkedHashMap<>(), "rfr_id", b.id(), "referring_professional", ident(to), "refered_professional", r.p("refered_professional"),
                "professional_name", ident(to), "referred_by", r.p("refered_professional"), "a_id", s(a, "a_id"), "member_identifier", r.p("member_identifier"),
                "status", "1", "added_date", now(), "updated_date", now()));
        return ok("Professional referred successfully");
    }

    private Map<String, Object> referrals(Req r) {
        List<Map<String, Object>> rows = all(b.t("referrals"), x -> !r.p("member_name").isEmpty() && s(x, "member_identifier").equals(r.p("member_name")));
        rows.replaceAll(x -> {
            Map<String, Object> a = find(b.t("appointments"), "a_id", s(x, "a_id"));
            return put(new LinkedHashMap<>(x), "a_appointment_date", s(a, "a_appointment_date"), "a_appointment_type", s(a, "a_appointment_type"), "a_status", s(a, "a_status"));
        });
        return put(ok("Referrals"), "refer_list", rows);
    }

    /** One session per booked video appointment, created by whichever side joins first; each join gets its own token. */
    private Map<String, Object> connect(Req r) {
        Map<String, Object> a = find(b.t("appointments"), "a_id", r.p("appointment_id"));
        String member = r.p("mem_identifier"), prof = r.p("prof_identifier");
        if (a == null || member.isEmpty() && prof.isEmpty() || !member.isEmpty() && !member.equals(s(a, "a_member_identifier"))
                || !prof.isEmpty() && !prof.equals(s(a, "a_professional_identifier"))) {
            return fail("Appointment not found");
        }
        if (!s(a, "a_appointment_type").equals("V")) return fail("Only video appointments have a meeting");
        if (!s(a, "a_status").equals("booked")) return fail("The meeting opens once the appointment is booked");
        Map<String, Object> m = find(b.t("meetings"), "appointment_id", s(a, "a_id"));
        if (m == null) {
            m = put(new LinkedHashMap<>(), "appointment_id", s(a, "a_id"), "session_id", "1_" + b.token(), "meeting_name", "Appointment " + s(a, "a_id"), "created_date", now());
            b.t("meetings").add(m);
        }
        return put(ok("Meeting"), "meeting_data", put(new LinkedHashMap<>(m), "token", "T1_" + b.token(), "sender", prof.isEmpty() ? member : prof));
    }
}
