// Stands in for the app's API server: customers, their follow-ups, the work ring, reminders and the pick lists.
package com.elritra.server;

import static com.elritra.server.ApiServer.format;
import static com.elritra.server.ApiServer.map;
import static com.elritra.server.ApiServer.page;
import static com.elritra.server.ApiServer.refuse;
import static com.elritra.server.ApiServer.text;
import static com.elritra.server.ApiServer.time;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * clientele (list, seas, getseas, {id} GET/PUT, getscale, myclient), industry/getall, options/getall,
 * clientelefollow (POST, list, workring, workman), inform (list, POST).
 *
 * Customer list: belong=2 the public pool (no owner), otherwise the member's own customers; keyword
 * matches name, mobile or company; fellow=1 "to follow": never followed, or the latest follow-up's next
 * time is due by the end of today; fellow=2 no follow-up (or, never followed, no creation) for more than
 * FORGOTTEN_DAYS days. Newest first.
 * Follow-up POST answers written=1 when the chosen state (op2) is the option with deal=1 (签约成交); a next
 * time creates a type 1 reminder. Work ring timetype: "1" last 3 days, "2" last week, "3" last month,
 * absent = all. Reminder level: "3" due today or overdue, "2" due within 3 days, "1" later.
 */
class CustomerHandlers {
    static final int FORGOTTEN_DAYS = 7;
    private static final DateTimeFormatter HOUR_MINUTE = DateTimeFormatter.ofPattern("HH:mm");
    private static final List<String> CUSTOMER_TEXTS = List.of("name", "mobile", "weixin", "city", "area", "address",
            "remark", "amount", "email", "company", "creditnum", "legal", "companyaddress", "registeraddress", "scale");

    static void register(ApiServer server) {
        server.route("GET", "clientele", r -> {
            boolean pool = r.text("belong").equals("2");
            String fellow = r.text("fellow"), keyword = r.text("keyword");
            LocalDateTime now = LocalDateTime.now();
            List<Store.Customer> all = r.store.customers.stream()
                    .filter(c -> pool ? c.mid == 0 : c.mid == r.member.id)
                    .filter(c -> keyword.isEmpty() || text(c.name).contains(keyword) || text(c.mobile).contains(keyword) || text(c.company).contains(keyword))
                    .filter(c -> !fellow.equals("1") || dueForFollow(r.store, c, now.toLocalDate()))
                    .filter(c -> !fellow.equals("2") || lastContact(r.store, c).isBefore(now.minusDays(FORGOTTEN_DAYS)))
                    .sorted(Comparator.comparing((Store.Customer c) -> c.createtime).thenComparing(c -> c.id).reversed())
                    .collect(Collectors.toList());
            return map("total", String.valueOf(all.size()), "data", page(r, all).stream().map(c -> map("id", c.id,
                    "name", text(c.name), "mobile", text(c.mobile), "thumb", text(c.thumb), "ititle", r.store.industryTitle(c.iid)))
                    .collect(Collectors.toList()));
        });
        server.route("GET", "clientele/seas", r -> {
            Store.Customer customer = customer(r, r.text("id"));
            if (customer.mid != r.member.id) {
                throw refuse("只能将自己的客户移入公海");
            }
            customer.mid = 0;
            r.message = "已移入公海";
            return null;
        });
        server.route("GET", "clientele/getseas", r -> {
            Store.Customer customer = customer(r, r.text("id"));
            if (customer.mid != 0) {
                throw refuse("该客户已被领取");
            }
            customer.mid = r.member.id;
            r.message = "领取成功";
            return null;
        });
        server.route("GET", "clientele/{id}", r -> {
            Store.Customer c = customer(r, r.pathId);
            Map<String, Object> data = map("id", c.id, "mid", c.mid, "mname", r.store.memberName(c.mid), "level", c.level,
                    "thumb", text(c.thumb), "op3", c.op3, "op3title", r.store.optionTitle(c.op3), "op4", c.op4,
                    "op4title", r.store.optionTitle(c.op4), "op5", c.op5, "op5title", r.store.optionTitle(c.op5),
                    "iid", String.valueOf(c.iid), "ititle", r.store.industryTitle(c.iid), "registertime", text(c.registertime),
                    "createtime", format(c.createtime));
            for (String key : CUSTOMER_TEXTS) {
                data.put(key, text((String) field(c, key, null)));
            }
            return data;
        });
        server.route("PUT", "clientele/{id}", r -> {
            Store.Customer c = customer(r, r.pathId);
            int mid = r.json.has("mid") ? r.json.get("mid").getAsInt() : c.mid;
            if (mid != c.mid && r.store.member(mid) == null) {
                throw refuse("负责人不存在");
            }
            String iid = r.jsonText("iid");
            if (iid != null && r.store.industries.stream().noneMatch(i -> String.valueOf(i.id).equals(iid))) {
                throw refuse("行业不存在");
            }
            if (r.jsonText("name") != null && r.jsonText("name").isBlank()) {
                throw refuse("客户名称不能为空");
            }
            String registertime = r.jsonText("registertime") == null ? c.registertime : format(ApiServer.date(r.jsonText("registertime")));
            c.mid = mid;
            c.iid = iid == null ? c.iid : Integer.parseInt(iid);
            c.registertime = registertime;
            c.op3 = r.json.has("op3") ? r.json.get("op3").getAsInt() : c.op3;
            c.op4 = r.json.has("op4") ? r.json.get("op4").getAsInt() : c.op4;
            c.op5 = r.json.has("op5") ? r.json.get("op5").getAsInt() : c.op5;
            for (String key : CUSTOMER_TEXTS) {
                if (r.jsonText(key) != null) {
                    field(c, key, r.jsonText(key));
                }
            }
            r.message = "保存成功";
            return null;
        });
        server.route("GET", "clientele/getscale", r -> map("list", r.store.scales.stream().map(s -> map("name", s)).collect(Collectors.toList())));
        server.route("GET", "clientele/myclient", r -> map("list", r.store.customers.stream().filter(c -> c.mid == r.member.id)
                .map(c -> map("id", c.id, "name", text(c.name))).collect(Collectors.toList())));
        server.route("GET", "industry/getall", r -> map("list", r.store.industries.stream().map(i -> map("id", i.id, "title", i.title))
                .collect(Collectors.toList())));
        server.route("GET", "options/getall", r -> {
            Map<String, Object> lists = map();
            r.store.options.forEach((key, list) -> lists.put(key, list.stream().map(o -> {
                Map<String, Object> item = map("id", o.id, "type", o.type, "title", o.title);
                if (key.equals("contact")) {
                    item.put("address", o.address);
                    item.put("color", o.color);
                } else if (key.equals("state")) {
                    item.put("deal", o.deal);
                }
                return item;
            }).collect(Collectors.toList())));
            return map("list", lists);
        });

        server.route("POST", "clientelefollow", r -> {
            Store.Customer customer = customer(r, r.text("clid"));
            Store.Option state = r.store.option(r.number("op2", 0));
            Store.Follow follow = new Store.Follow();
            follow.id = r.store.newId();
            follow.clid = customer.id;
            follow.mid = r.member.id;
            follow.op1 = r.number("op1", 0);
            follow.op2 = r.number("op2", 0);
            follow.createtime = LocalDateTime.now();
            follow.followtime = time(r.text("followtime")) == null ? follow.createtime : time(r.text("followtime"));
            follow.address = r.text("address");
            follow.content = r.text("content");
            follow.nexttime = time(r.text("nexttime"));
            follow.nextop1 = r.number("nextop1", 0);
            follow.nextcontent = r.text("nextcontent");
            follow.thumbs.addAll(r.list("thumb[]"));
            r.store.follows.add(follow);
            if (follow.nexttime != null) {
                addInform(r.store, r.member.id, customer.id, follow.nextop1, 1,
                        follow.nextcontent.isEmpty() ? "跟进客户：" + customer.name : follow.nextcontent, follow.nexttime);
            }
            boolean deal = state != null && state.deal == 1;
            r.message = deal ? "跟进成功，请填写签约信息" : "跟进成功";
            return map("written", deal ? 1 : 0);
        });
        server.route("GET", "clientelefollow", r -> {
            List<Store.Follow> all = r.store.followsOf(r.number("clid", 0));
            // createtime is the time the follow-up took place (followtime), which is what the list shows.
            return map("total", all.size(), "data", page(r, all).stream().map(f -> map("id", f.id, "o1title", r.store.optionTitle(f.op1),
                    "color", color(r.store, f.op1), "o2title", r.store.optionTitle(f.op2), "name", r.store.memberName(f.mid),
                    "createtime", format(f.followtime), "nexttime", format(f.nexttime), "content", text(f.content)))
                    .collect(Collectors.toList()));
        });
        server.route("GET", "clientelefollow/workring", r -> {
            String mid = r.text("mid"), timetype = r.text("timetype");
            LocalDateTime now = LocalDateTime.now();
            LocalDateTime since = switch (timetype) {
                case "1" -> now.minusDays(3);
                case "2" -> now.minusWeeks(1);
                case "3" -> now.minusMonths(1);
                default -> null;
            };
            List<Store.Follow> all = r.store.follows.stream()
                    .filter(f -> r.store.inScope(r.member, f.mid) && (mid.isEmpty() || mid.equals(String.valueOf(f.mid))))
                    .filter(f -> since == null || !f.followtime.isBefore(since))
                    .sorted(Comparator.comparing((Store.Follow f) -> f.followtime).thenComparing(f -> f.id).reversed())
                    .collect(Collectors.toList());
            return map("total", String.valueOf(all.size()), "data", page(r, all).stream().map(f -> {
                Store.Customer customer = r.store.customer(f.clid);
                return map("id", f.id, "thumb", r.store.avatar(f.mid), "name", r.store.memberName(f.mid), "followtime", format(f.followtime),
                        "o1title", r.store.optionTitle(f.op1), "color", color(r.store, f.op1), "o2title", r.store.optionTitle(f.op2),
                        "mname", customer == null ? "" : r.store.memberName(customer.mid), "clname", r.store.customerName(f.clid),
                        "content", text(f.content), "address", f.address == null || f.address.isEmpty() ? null : f.address,
                        "cfthumb", f.thumbs);
            }).collect(Collectors.toList()));
        });
        server.route("GET", "clientelefollow/workman", r -> map("list", r.store.scope(r.member).stream()
                .map(m -> map("id", m.id, "name", m.name)).collect(Collectors.toList())));

        server.route("GET", "inform", r -> {
            LocalDate today = LocalDate.now();
            List<Store.Inform> all = r.store.informs.stream().filter(i -> i.mid == r.member.id)
                    .sorted(Comparator.comparing((Store.Inform i) -> i.nexttime).thenComparing(i -> i.id)).collect(Collectors.toList());
            return map("total", String.valueOf(all.size()), "data", page(r, all).stream().map(i -> map("id", i.id,
                    "level", !i.nexttime.toLocalDate().isAfter(today) ? "3" : !i.nexttime.toLocalDate().isAfter(today.plusDays(3)) ? "2" : "1",
                    "content", text(i.content), "clname", r.store.customerName(i.clid),
                    "nexttime", i.nexttime.format(ApiServer.DAY), "hi", i.nexttime.format(HOUR_MINUTE)))
                    .collect(Collectors.toList()));
        });
        server.route("POST", "inform", r -> {
            if (r.text("content").isEmpty()) {
                throw refuse("请填写提醒内容");
            }
            LocalDateTime nexttime = time(r.text("nexttime"));
            if (nexttime == null) {
                throw refuse("请选择提醒时间");
            }
            addInform(r.store, r.member.id, r.number("clid", 0), r.number("op1", 0), r.number("type", 2), r.text("content"), nexttime);
            r.message = "添加成功";
            return null;
        });
    }

    static Store.Customer customer(ApiServer.Request r, String id) {
        try {
            Store.Customer customer = r.store.customer(Integer.parseInt(id.trim()));
            if (customer != null) {
                return customer;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the refusal
        }
        throw refuse("请选择客户");
    }

    /** Never followed, or the latest follow-up's next time falls on or before the given day. */
    static boolean dueForFollow(Store store, Store.Customer customer, LocalDate day) {
        List<Store.Follow> follows = store.followsOf(customer.id);
        return follows.isEmpty() || follows.get(0).nexttime != null && !follows.get(0).nexttime.toLocalDate().isAfter(day);
    }

    /** The latest follow-up time, or the creation time of a customer never followed. */
    static LocalDateTime lastContact(Store store, Store.Customer customer) {
        List<Store.Follow> follows = store.followsOf(customer.id);
        return follows.isEmpty() ? customer.createtime : follows.get(0).followtime;
    }

    private static String color(Store store, int op1) {
        Store.Option option = store.option(op1);
        return option == null || option.color == null ? "999999" : option.color;
    }

    private static void addInform(Store store, int mid, int clid, int op1, int type, String content, LocalDateTime nexttime) {
        Store.Inform inform = new Store.Inform();
        inform.id = store.newId();
        inform.mid = mid;
        inform.clid = clid;
        inform.op1 = op1;
        inform.type = type;
        inform.content = content;
        inform.nexttime = nexttime;
        store.informs.add(inform);
    }

    /** Reads a customer's text field by name, or sets it when value is not null. */
    private static Object field(Store.Customer customer, String name, String value) {
        try {
            Field field = Store.Customer.class.getField(name);
            if (value != null) {
                field.set(customer, value);
            }
            return field.get(customer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
