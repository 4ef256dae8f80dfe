// Stands in for the app's API server: brief reports, targets and their finish records, signings and payments.
package com.elritra.server;

import static com.elritra.server.ApiServer.amount;
import static com.elritra.server.ApiServer.format;
import static com.elritra.server.ApiServer.map;
import static com.elritra.server.ApiServer.page;
import static com.elritra.server.ApiServer.percent;
import static com.elritra.server.ApiServer.plain;
import static com.elritra.server.ApiServer.refuse;
import static com.elritra.server.ApiServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * briefreport (check, submit, POST, list, review_list, {id}), targetcate, target, target/mytarget,
 * targetfinish (list, POST, check), clientelewritten (POST, list), clientelereturnmoney (getwritten, POST, list).
 *
 * briefreport/check: status 1 "今日日报尚未提交…" while the member has no daily report (type 1) dated today,
 * otherwise status 0 "今日日报已提交". A report goes to the reviewer Store.reviewerOf names; the reviewer opening
 * it (briefreport/{id}) marks it reviewed (status 1, reviewTime). submit's figures cover today (type 1),
 * this week (2) or this month (3), from the member's own records.
 * Targets: only members of type other than 3 add them; a company admin (group 0) for any department, others
 * for their own. The top level of target/mytarget is every department target for a company admin, the own
 * department's targets for a manager, the own personal targets for staff; ptid lists a target's personal
 * targets (staff: only their own). accomplish = approved finish records (a department target adds its
 * personal targets'); targetrate = accomplish / targetv in %; timerate = days elapsed / days of the period in
 * %; interva + intervaunit = days left; level 1 when targetrate >= timerate, 2 when it is at least half of
 * it, else 3. Finish records are approved or rejected by a manager or admin whose scope holds the author.
 * Signings: status 1 "已回款" once payments reach the money, -1 "回款逾期" while payments lag the installments
 * due so far, else 0 "回款中"; getwritten lists the member's signings not yet paid in full. Payments: status
 * "1" "已到账" when the return time has come, "0" "待到账" for a later one.
 */
class OfficeHandlers {
    static void register(ApiServer server) {
        server.route("GET", "briefreport/check", r -> {
            LocalDate today = LocalDate.now();
            if (r.store.reports.stream().anyMatch(p -> p.mid == r.member.id && p.type == 1 && p.createtime.toLocalDate().equals(today))) {
                throw refuse("今日日报已提交");
            }
            r.message = "今日日报尚未提交，请及时填写";
            return null;
        });
        server.route("GET", "briefreport/submit", r -> {
            int type = r.number("type", 1);
            StatisticsHandlers.Period period = type == 2 ? StatisticsHandlers.Period.week()
                    : type == 3 ? StatisticsHandlers.Period.month() : StatisticsHandlers.Period.today();
            int me = r.member.id;
            List<Store.Written> deals = r.store.writtens.stream().filter(w -> w.mid == me && period.contains(w.createtime)).collect(Collectors.toList());
            List<Store.Follow> follows = r.store.follows.stream().filter(f -> f.mid == me && period.contains(f.followtime)).collect(Collectors.toList());
            BigDecimal returned = r.store.returnmoneys.stream().filter(m -> m.mid == me && period.contains(m.returntime))
                    .map(m -> amount(m.money)).reduce(BigDecimal.ZERO, BigDecimal::add);
            return map("question", r.store.questions.getOrDefault(String.valueOf(type), new ArrayList<>()).stream()
                            .map(q -> map("id", q.id, "title", q.title)).collect(Collectors.toList()),
                    "performance", List.of(figure("签单数", deals.size()),
                            figure("签单金额", plain(deals.stream().map(w -> amount(w.money)).reduce(BigDecimal.ZERO, BigDecimal::add))),
                            figure("回款金额", plain(returned))),
                    "behavior", List.of(figure("跟进次数", follows.size()),
                            figure("跟进客户数", follows.stream().map(f -> f.clid).distinct().count())),
                    "increase", List.of(figure("新增客户", r.store.customers.stream().filter(c -> c.mid == me && period.contains(c.createtime)).count())));
        });
        server.route("POST", "briefreport", r -> {
            int type = r.json.has("type") ? r.json.get("type").getAsInt() : 0;
            if (type < 1 || type > 3) {
                throw refuse("报告类型不正确");
            }
            if (!r.json.has("brief") || !r.json.get("brief").isJsonArray()) {
                throw refuse("请填写报告内容");
            }
            Store.Report report = new Store.Report();
            report.id = r.store.newId();
            report.mid = r.member.id;
            report.reviewer = r.store.reviewerOf(r.member);
            report.type = type;
            report.createtime = LocalDateTime.now();
            for (JsonElement element : r.json.getAsJsonArray("brief")) {
                JsonObject item = element.getAsJsonObject();
                Store.Answer answer = new Store.Answer();
                answer.id = item.has("id") ? item.get("id").getAsInt() : 0;
                answer.title = item.has("title") && !item.get("title").isJsonNull() ? item.get("title").getAsString() : "";
                answer.answer = item.has("answer") && !item.get("answer").isJsonNull() ? item.get("answer").getAsString() : "";
                report.brief.add(answer);
            }
            String thumb = r.jsonText("thumb");
            if (thumb != null) {
                Arrays.stream(thumb.split(",")).map(String::trim).filter(t -> !t.isEmpty()).forEach(report.thumbs::add);
            }
            r.store.reports.add(report);
            r.message = "提交成功";
            return null;
        });
        server.route("GET", "briefreport", r -> {
            String type = r.text("type");
            List<Store.Report> all = newestFirst(r.store.reports.stream()
                    .filter(p -> p.mid == r.member.id && (type.isEmpty() || type.equals(String.valueOf(p.type)))));
            return map("total", String.valueOf(all.size()), "data", page(r, all).stream().map(p -> reportRow(r.store, p)).collect(Collectors.toList()));
        });
        server.route("GET", "briefreport/review_list", r -> {
            String status = r.text("status");
            List<Store.Report> all = newestFirst(r.store.reports.stream()
                    .filter(p -> p.reviewer == r.member.id && (status.isEmpty() || status.equals(String.valueOf(p.status)))));
            return map("total", String.valueOf(all.size()), "data", page(r, all).stream().map(p -> {
                Map<String, Object> row = reportRow(r.store, p);
                row.put("reviewTime", format(p.reviewtime));
                return row;
            }).collect(Collectors.toList()));
        });
        server.route("GET", "briefreport/{id}", r -> {
            Store.Report report = r.store.reports.stream().filter(p -> String.valueOf(p.id).equals(r.pathId)).findFirst().orElse(null);
            if (report == null || report.mid != r.member.id && report.reviewer != r.member.id && !r.store.inScope(r.member, report.mid)) {
                throw refuse("报告不存在");
            }
            if (report.reviewer == r.member.id && report.status == 0) {
                report.status = 1;
                report.reviewtime = LocalDateTime.now();
            }
            return map("id", String.valueOf(report.id), "type", String.valueOf(report.type), "name", r.store.memberName(report.mid),
                    "createtime", format(report.createtime), "status", report.status, "reviewTime", format(report.reviewtime),
                    "report", report.brief.stream().map(a -> map("id", a.id, "title", text(a.title), "content", text(a.answer))).collect(Collectors.toList()),
                    "thumb", report.thumbs);
        });

        server.route("GET", "targetcate", r -> map("list", r.store.targetcates.stream()
                .map(c -> map("id", c.id, "title", c.title, "unit", c.unit)).collect(Collectors.toList())));
        server.route("POST", "target", r -> {
            if (r.member.type == 3) {
                throw refuse("无权添加目标");
            }
            int tcate = r.json.has("tcate") ? r.json.get("tcate").getAsInt() : 0;
            if (r.store.targetcates.stream().noneMatch(c -> c.id == tcate)) {
                throw refuse("请选择目标属性");
            }
            String title = text(r.jsonText("title")).trim();
            if (title.isEmpty()) {
                throw refuse("请填写目标名称");
            }
            int did = r.member.group == 0 && r.json.has("did") ? r.json.get("did").getAsInt() : r.member.did;
            if (r.store.departments.stream().noneMatch(d -> d.id == did)) {
                throw refuse("请选择部门");
            }
            Store.Target parent = target(r, 1, 0, tcate, did, r.member.id, title, r.jsonText("starttime"), r.jsonText("endtime"), r.jsonText("targetv"));
            if (!r.json.has("children") || !r.json.get("children").isJsonArray() || r.json.getAsJsonArray("children").size() == 0) {
                throw refuse("请添加指标");
            }
            List<Store.Target> children = new ArrayList<>();
            for (JsonElement element : r.json.getAsJsonArray("children")) {
                JsonObject child = element.getAsJsonObject();
                int mid = child.has("mid") ? child.get("mid").getAsInt() : 0;
                if (r.store.member(mid) == null) {
                    throw refuse("指标成员不存在");
                }
                children.add(target(r, 2, parent.id, tcate, did, mid, title, textOf(child, "starttime"), textOf(child, "endtime"), textOf(child, "targetv")));
            }
            r.store.targets.add(parent);
            r.store.targets.addAll(children);
            r.message = "添加成功";
            return null;
        });
        server.route("POST", "target/mytarget", r -> {
            String ptid = r.text("ptid");
            Store.Member me = r.member;
            List<Store.Target> all = r.store.targets.stream().filter(t -> ptid.isEmpty()
                            ? me.type == 3 ? t.type == 2 && t.mid == me.id : t.type == 1 && (me.group == 0 || t.did == me.did)
                            : String.valueOf(t.ptid).equals(ptid) && (me.type != 3 || t.mid == me.id))
                    .sorted(Comparator.comparingInt((Store.Target t) -> t.id).reversed()).collect(Collectors.toList());
            return map("total", all.size(), "data", page(r, all).stream().map(t -> targetRow(r.store, t)).collect(Collectors.toList()));
        });
        server.route("GET", "targetfinish", r -> {
            String tid = r.text("tid"), ptid = r.text("ptid"), status = r.text("status"), keyword = r.text("keyword");
            LocalDate start = ApiServer.date(r.text("starttime")), end = ApiServer.date(r.text("endtime"));
            List<Store.Finish> all = r.store.finishes.stream().filter(f -> {
                Store.Target t = r.store.target(f.tid);
                boolean of = !tid.isEmpty() ? String.valueOf(f.tid).equals(tid)
                        : !ptid.isEmpty() ? String.valueOf(t.ptid).equals(ptid) || String.valueOf(f.tid).equals(ptid)
                        : r.store.inScope(r.member, f.mid);
                return of && (status.isEmpty() || status.equals(String.valueOf(f.status)))
                        && (keyword.isEmpty() || r.store.memberName(f.mid).contains(keyword) || text(f.remark1).contains(keyword) || t.title.contains(keyword))
                        && (start == null || !f.createtime.toLocalDate().isBefore(start)) && (end == null || !f.createtime.toLocalDate().isAfter(end));
            }).sorted(Comparator.comparingInt((Store.Finish f) -> f.id).reversed()).collect(Collectors.toList());
            return map("total", all.size(), "data", page(r, all).stream().map(f -> {
                Store.Target t = r.store.target(f.tid);
                return map("id", f.id, "tid", f.tid, "status", f.status, "statusShow", f.status == 0 ? "待审核" : f.status == 1 ? "已通过" : "已驳回",
                        "avatar", r.store.avatar(f.mid), "name", r.store.memberName(f.mid), "title", t.title,
                        "rate", percent(amount(f.accomplish), amountOrZero(t.targetv)).doubleValue(), "accomplish", f.accomplish,
                        "remark1", text(f.remark1), "createtime", format(f.createtime));
            }).collect(Collectors.toList()));
        });
        server.route("POST", "targetfinish", r -> {
            Store.Target t = r.store.target(r.number("tid", 0));
            if (t == null) {
                throw refuse("目标不存在");
            }
            if (t.mid != r.member.id && !(t.type == 1 && (r.member.group == 0 || t.did == r.member.did))) {
                throw refuse("无权提交该目标的达成记录");
            }
            BigDecimal accomplish = amount(r.text("accomplish"));
            if (accomplish == null || accomplish.signum() <= 0) {
                throw refuse("请填写完成量");
            }
            Store.Finish finish = new Store.Finish();
            finish.id = r.store.newId();
            finish.tid = t.id;
            finish.mid = r.member.id;
            finish.accomplish = plain(accomplish);
            finish.remark1 = r.text("remark1");
            finish.createtime = LocalDateTime.now();
            r.store.finishes.add(finish);
            r.message = "提交成功";
            return null;
        });
        server.route("POST", "targetfinish/check", r -> {
            int id = r.number("id", 0), status = r.number("status", 0);
            Store.Finish finish = r.store.finishes.stream().filter(f -> f.id == id).findFirst().orElseThrow(() -> refuse("记录不存在"));
            if (r.member.type == 3 || !r.store.inScope(r.member, finish.mid)) {
                throw refuse("无权审核");
            }
            if (finish.status != 0) {
                throw refuse("该记录已审核");
            }
            if (status != 1 && status != -1) {
                throw refuse("审核状态不正确");
            }
            finish.status = status;
            finish.checkremark = r.text("checkremark");
            r.message = status == 1 ? "已通过" : "已驳回";
            return null;
        });

        server.route("POST", "clientelewritten", r -> {
            Store.Customer customer = r.store.customer(r.json.has("clid") ? r.json.get("clid").getAsInt() : 0);
            if (customer == null) {
                throw refuse("请选择客户");
            }
            BigDecimal money = amount(r.jsonText("money"));
            if (money == null || money.signum() <= 0) {
                throw refuse("请填写签约金额");
            }
            Store.Written written = new Store.Written();
            written.id = r.store.newId();
            written.clid = customer.id;
            written.mid = r.member.id;
            written.title = text(r.jsonText("title")).trim();
            written.money = plain(money);
            written.remark = text(r.jsonText("remark"));
            written.createtime = LocalDateTime.now();
            if (r.json.has("returninfo") && r.json.get("returninfo").isJsonArray()) {
                for (JsonElement element : r.json.getAsJsonArray("returninfo")) {
                    Store.Installment installment = new Store.Installment();
                    installment.time = ApiServer.time(textOf(element.getAsJsonObject(), "time"));
                    BigDecimal part = amount(textOf(element.getAsJsonObject(), "money"));
                    if (installment.time != null && part != null) {
                        installment.money = plain(part);
                        written.returninfo.add(installment);
                    }
                }
            }
            r.store.writtens.add(written);
            r.message = "添加成功";
            return null;
        });
        server.route("GET", "clientelewritten", r -> {
            List<Store.Written> all = r.store.writtens.stream().filter(w -> r.store.inScope(r.member, w.mid))
                    .sorted(Comparator.comparingInt((Store.Written w) -> w.id).reversed()).collect(Collectors.toList());
            r.message = "共" + all.size() + "条签约记录";
            return map("total", all.size(), "data", page(r, all).stream().map(w -> {
                int status = dealStatus(r.store, w);
                return map("id", w.id, "avatar", r.store.avatar(w.mid), "name", r.store.memberName(w.mid), "clname", r.store.customerName(w.clid),
                        "title", dealTitle(r.store, w), "money", w.money, "createtime", format(w.createtime), "status", status,
                        "statusShow", status == 1 ? "已回款" : status == 0 ? "回款中" : "回款逾期");
            }).collect(Collectors.toList()));
        });
        server.route("GET", "clientelereturnmoney/getwritten", r -> map("list", r.store.writtens.stream()
                .filter(w -> w.mid == r.member.id && r.store.paid(w).compareTo(amount(w.money)) < 0)
                .map(w -> map("id", w.id, "title", dealTitle(r.store, w))).collect(Collectors.toList())));
        server.route("POST", "clientelereturnmoney", r -> {
            Store.Written written = r.store.writtens.stream().filter(w -> w.id == r.number("wid", 0) && w.mid == r.member.id)
                    .findFirst().orElseThrow(() -> refuse("请选择签约记录"));
            BigDecimal money = amount(r.text("money"));
            if (money == null || money.signum() <= 0) {
                throw refuse("请填写回款金额");
            }
            LocalDateTime returntime = ApiServer.time(r.text("returntime"));
            if (returntime == null) {
                throw refuse("请选择回款时间");
            }
            Store.ReturnMoney payment = new Store.ReturnMoney();
            payment.id = r.store.newId();
            payment.wid = written.id;
            payment.mid = r.member.id;
            payment.money = plain(money);
            payment.returntime = returntime;
            payment.remark = r.text("remark");
            payment.createtime = LocalDateTime.now();
            r.store.returnmoneys.add(payment);
            r.message = "添加成功";
            return null;
        });
        server.route("GET", "clientelereturnmoney", r -> {
            LocalDateTime now = LocalDateTime.now();
            List<Store.ReturnMoney> all = r.store.returnmoneys.stream().filter(m -> r.store.inScope(r.member, m.mid))
                    .sorted(Comparator.comparing((Store.ReturnMoney m) -> m.returntime).thenComparing(m -> m.id).reversed())
                    .collect(Collectors.toList());
            r.message = "共" + all.size() + "条回款记录";
            return map("total", String.valueOf(all.size()), "data", page(r, all).stream().map(m -> {
                boolean arrived = !m.returntime.isAfter(now);
                return map("id", m.id, "wid", m.wid, "avatar", r.store.avatar(m.mid), "name", r.store.memberName(m.mid), "money", m.money,
                        "returntime", format(m.returntime), "status", arrived ? "1" : "0", "statusShow", arrived ? "已到账" : "待到账");
            }).collect(Collectors.toList()));
        });
    }

    private static Map<String, Object> figure(String name, Object number) {
        return map("name", name, "number", String.valueOf(number));
    }

    private static List<Store.Report> newestFirst(Stream<Store.Report> reports) {
        return reports.sorted(Comparator.comparingInt((Store.Report p) -> p.id).reversed()).collect(Collectors.toList());
    }

    private static Map<String, Object> reportRow(Store store, Store.Report p) {
        return map("id", String.valueOf(p.id), "type", String.valueOf(p.type), "name", store.memberName(p.mid),
                "createtime", format(p.createtime), "status", String.valueOf(p.status));
    }

    private static String textOf(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    private static Store.Target target(ApiServer.Request r, int type, int ptid, int tcate, int did, int mid, String title,
                                       String start, String end, String targetv) {
        Store.Target t = new Store.Target();
        t.id = r.store.newId();
        t.type = type;
        t.ptid = ptid;
        t.tcate = tcate;
        t.did = did;
        t.mid = mid;
        t.title = title;
        t.starttime = ApiServer.date(start);
        t.endtime = ApiServer.date(end);
        if (t.starttime == null || t.endtime == null || t.endtime.isBefore(t.starttime)) {
            throw refuse("请选择正确的目标周期");
        }
        BigDecimal value = amount(targetv);
        if (value == null || value.signum() <= 0) {
            throw refuse("请填写目标值");
        }
        t.targetv = plain(value);
        return t;
    }

    private static Map<String, Object> targetRow(Store store, Store.Target t) {
        BigDecimal accomplish = store.finishes.stream().filter(f -> f.status == 1
                        && (f.tid == t.id || store.targets.stream().anyMatch(c -> c.id == f.tid && c.ptid == t.id)))
                .map(f -> amount(f.accomplish)).reduce(BigDecimal.ZERO, BigDecimal::add);
        LocalDate today = LocalDate.now();
        long days = ChronoUnit.DAYS.between(t.starttime, t.endtime) + 1;
        long elapsed = Math.max(0, Math.min(days, ChronoUnit.DAYS.between(t.starttime, today) + 1));
        int timerate = (int) (elapsed * 100 / days);
        int targetrate = percent(accomplish, amountOrZero(t.targetv)).setScale(0, RoundingMode.HALF_UP).intValue();
        int level = targetrate >= timerate ? 1 : targetrate * 2 >= timerate ? 2 : 3;
        return map("id", t.id, "type", t.type, "ptid", t.ptid, "title", t.title,
                "name", t.type == 2 ? store.memberName(t.mid) : store.departmentName(t.did), "avatar", store.avatar(t.mid),
                "starttime", format(t.starttime), "endtime", format(t.endtime),
                "interva", Math.max(0, ChronoUnit.DAYS.between(today, t.endtime)), "intervaunit", "天",
                "timerate", timerate, "targetrate", targetrate, "level", level, "accomplish", plain(accomplish), "targetv", t.targetv);
    }

    private static BigDecimal amountOrZero(String value) {
        BigDecimal amount = amount(value);
        return amount == null ? BigDecimal.ZERO : amount;
    }

    /** 1 paid in full, -1 payments behind the installments due by now, else 0. */
    static int dealStatus(Store store, Store.Written w) {
        BigDecimal paid = store.paid(w);
        if (paid.compareTo(amount(w.money)) >= 0) {
            return 1;
        }
        LocalDateTime now = LocalDateTime.now();
        BigDecimal due = w.returninfo.stream().filter(i -> !i.time.isAfter(now)).map(i -> amount(i.money)).reduce(BigDecimal.ZERO, BigDecimal::add);
        return paid.compareTo(due) < 0 ? -1 : 0;
    }

    static String dealTitle(Store store, Store.Written w) {
        return w.title == null || w.title.isEmpty() ? store.customerName(w.clid) : w.title;
    }
}
