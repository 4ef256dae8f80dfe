// Stands in for the app's API server: the data it keeps (in memory, loaded from seed.json beside this file).
package com.elritra.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The server's data. Seeded: departments, members, option lists, industries, scales, target categories,
 * report questions, customers, app builds. Written at run time: tokens, follow-ups, reminders, brief
 * reports, targets and their finish records, signings (written), payments (return money), uploads.
 * Tests read the public lists directly (e.g. store().follows); every id is unique across all lists.
 *
 * Scope rule (statistics, home cards, rankings, work ring, signings, payments, target records):
 * a company admin (group 0) sees every member, a department manager (type other than 3) the members of
 * their department, plain staff (type 3) only themselves. Customer lists, reminders and one's own brief
 * reports are always the member's own.
 */
public class Store {
    public static class Department {
        public int id;
        public String name;
    }

    public static class Member {
        public int id, did, type, group;
        public String mobile, password, name, cname, avatar, pname, jointime;
    }

    /** An option list entry; contact options carry address (0/1) and color (hex), the signing state deal = 1. */
    public static class Option {
        public int id, type, address, deal;
        public String title, color;
    }

    /** Industries, target categories (with unit) and report questions. */
    public static class Item {
        public int id;
        public String title, unit;
    }

    /** A customer; mid 0 means it is in the public pool. */
    public static class Customer {
        public int id, mid, level, op3, op4, op5, iid;
        public String name, mobile, weixin, thumb, scale, city, area, address, remark, amount, email, company,
                creditnum, registertime, legal, companyaddress, registeraddress;
        public LocalDateTime createtime;
    }

    /** An app build offered by checkVersion; content is the file served at its URL. */
    public static class Build {
        public String version, file, description, content;
        String fileId;
    }

    public static class Follow {
        public int id, clid, mid, op1, op2, nextop1;
        public String address, content, nextcontent;
        public List<String> thumbs = new ArrayList<>();
        public LocalDateTime followtime, nexttime, createtime;
    }

    /** A reminder: type 1 made from a follow-up's next time, type 2 added by hand. */
    public static class Inform {
        public int id, mid, clid, op1, type;
        public String content;
        public LocalDateTime nexttime;
    }

    /** A brief report: type 1 daily, 2 weekly, 3 monthly; status 0 pending, 1 reviewed. */
    public static class Report {
        public int id, mid, reviewer, type, status;
        public List<Answer> brief = new ArrayList<>();
        public List<String> thumbs = new ArrayList<>();
        public LocalDateTime createtime, reviewtime;
    }

    public static class Answer {
        public int id;
        public String title, answer;
    }

    /** A target: type 1 department target (ptid 0), type 2 personal target under it (ptid = parent id). */
    public static class Target {
        public int id, ptid, type, tcate, did, mid;
        public String title, targetv;
        public LocalDate starttime, endtime;
    }

    /** A finish record of a target: status 0 pending, 1 approved, -1 rejected. */
    public static class Finish {
        public int id, tid, mid, status;
        public String accomplish, remark1, checkremark;
        public LocalDateTime createtime;
    }

    /** A signing (clientelewritten) with its planned installments. */
    public static class Written {
        public int id, clid, mid;
        public String title, money, remark;
        public List<Installment> returninfo = new ArrayList<>();
        public LocalDateTime createtime;
    }

    public static class Installment {
        public LocalDateTime time;
        public String money;
    }

    /** A payment (return money) against a signing. */
    public static class ReturnMoney {
        public int id, wid, mid;
        public String money, remark;
        public LocalDateTime returntime, createtime;
    }

    public List<Department> departments;
    public List<Member> members;
    /** Keys source, plat, demand, contact, state. */
    public Map<String, List<Option>> options;
    public List<Item> industries, targetcates;
    public List<String> scales;
    /** Questions per report type "1", "2", "3". */
    public Map<String, List<Item>> questions;
    public List<Customer> customers;
    public List<Build> builds;

    public final Map<String, Integer> tokens = new HashMap<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<Inform> informs = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Target> targets = new ArrayList<>();
    public final List<Finish> finishes = new ArrayList<>();
    public final List<Written> writtens = new ArrayList<>();
    public final List<ReturnMoney> returnmoneys = new ArrayList<>();
    /** Uploaded files (and the builds' files) by id, served at files/{id}/{name}. */
    public final Map<String, ApiServer.Upload> uploads = new HashMap<>();
    private int lastId = 1000;

    static Store load() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            Store store = new GsonBuilder()
                    .registerTypeAdapter(LocalDateTime.class, (JsonDeserializer<LocalDateTime>) (json, type, context) -> ApiServer.time(json.getAsString()))
                    .registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) (json, type, context) -> ApiServer.date(json.getAsString()))
                    .create().fromJson(reader, Store.class);
            for (Build build : store.builds) {
                build.fileId = String.valueOf(store.newId());
                store.uploads.put(build.fileId, new ApiServer.Upload(build.file, "application/vnd.android.package-archive",
                        build.content.getBytes(StandardCharsets.UTF_8)));
            }
            return store;
        } catch (IOException e) {
            throw new IllegalStateException("seed.json could not be read", e);
        }
    }

    int newId() {
        return ++lastId;
    }

    public Member memberByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : member(id);
    }

    public Member member(int id) {
        return members.stream().filter(m -> m.id == id).findFirst().orElse(null);
    }

    String memberName(int id) {
        Member member = member(id);
        return member == null ? "" : member.name;
    }

    String avatar(int id) {
        Member member = member(id);
        return member == null ? "" : ApiServer.text(member.avatar);
    }

    String departmentName(int id) {
        return departments.stream().filter(d -> d.id == id).map(d -> d.name).findFirst().orElse("");
    }

    public Customer customer(int id) {
        return customers.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    String customerName(int id) {
        Customer customer = customer(id);
        return customer == null ? "" : customer.name;
    }

    Option option(int id) {
        return options.values().stream().flatMap(List::stream).filter(o -> o.id == id).findFirst().orElse(null);
    }

    String optionTitle(int id) {
        Option option = option(id);
        return option == null ? "" : option.title;
    }

    String industryTitle(int id) {
        return industries.stream().filter(i -> i.id == id).map(i -> i.title).findFirst().orElse("");
    }

    Target target(int id) {
        return targets.stream().filter(t -> t.id == id).findFirst().orElse(null);
    }

    /** The members whose records the member may see (see the scope rule above). */
    List<Member> scope(Member member) {
        return members.stream().filter(m -> member.group == 0 || m.id == member.id || member.type != 3 && m.did == member.did)
                .collect(Collectors.toList());
    }

    boolean inScope(Member member, int mid) {
        return scope(member).stream().anyMatch(m -> m.id == mid);
    }

    /** Customers in the member's scope: those owned by scope members, plus the public pool for a company admin. */
    List<Customer> scopeCustomers(Member member) {
        return customers.stream().filter(c -> c.mid == 0 ? member.group == 0 : inScope(member, c.mid)).collect(Collectors.toList());
    }

    /**
     * Who reviews the member's brief reports: staff go to a manager of their department (or, without one,
     * a company admin); managers go to a company admin; a company admin's reports have no reviewer (0).
     */
    int reviewerOf(Member member) {
        if (member.group == 0) {
            return 0;
        }
        return members.stream()
                .filter(m -> m.id != member.id && (member.type == 3 && m.did == member.did && m.type != 3 && m.group != 0))
                .map(m -> m.id).findFirst()
                .orElse(members.stream().filter(m -> m.group == 0).map(m -> m.id).findFirst().orElse(0));
    }

    /** The customer's follow-ups, newest first. */
    List<Follow> followsOf(int clid) {
        return follows.stream().filter(f -> f.clid == clid)
                .sorted(Comparator.comparing((Follow f) -> f.followtime).thenComparing(f -> f.id).reversed())
                .collect(Collectors.toList());
    }

    /** Total of the payments made against a signing. */
    BigDecimal paid(Written written) {
        return returnmoneys.stream().filter(r -> r.wid == written.id).map(r -> ApiServer.amount(r.money))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }
}
