// Stands in for the app's API server: the home page, the rankings and the six statistics screens.
package com.elritra.server;

import static com.elritra.server.ApiServer.format;
import static com.elritra.server.ApiServer.map;
import static com.elritra.server.ApiServer.percent;
import static com.elritra.server.ApiServer.plain;
import static com.elritra.server.ApiServer.refuse;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * home, hometop, performance, followsort, returnmoneysort, clientele/clienttotal, clientele/clientnew,
 * clientelefollow/followtotal, clientelefollow/passive, clientelewritten/statistics,
 * clientelereturnmoney/statistics. Everything is aggregated over the records of the member's scope
 * (Store.scope: company admin all, manager own department, staff themselves); the home lists (to-dos,
 * forgotten customers, reports to review) are the member's own.
 *
 * Periods are whole days up to today. Rankings (performance, followsort, returnmoneysort) take an int
 * timetype: 1 today, 2 this week (from Monday), 3 this month, 4 this year; they list members with a non-zero
 * figure, highest first. The statistics screens take timetype "1" this month, "2" this week, or "" with
 * starttime/endtime (their dates, both days included). Daily series are labelled "MM-dd". hometop's cards
 * (type 1..6) count this month unless a figure says today or this week.
 */
class StatisticsHandlers {
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MM-dd");

    /** Whole days from first to last, both included. */
    record Period(LocalDate first, LocalDate last) {
        static Period today() {
            return new Period(LocalDate.now(), LocalDate.now());
        }

        static Period week() {
            return new Period(LocalDate.now().with(DayOfWeek.MONDAY), LocalDate.now());
        }

        static Period month() {
            return new Period(LocalDate.now().withDayOfMonth(1), LocalDate.now());
        }

        static Period year() {
            return new Period(LocalDate.now().withDayOfYear(1), LocalDate.now());
        }

        boolean contains(LocalDateTime time) {
            return time != null && !time.toLocalDate().isBefore(first) && !time.toLocalDate().isAfter(last);
        }

        List<LocalDate> days() {
            return first.datesUntil(last.plusDays(1)).collect(Collectors.toList());
        }
    }

    static void register(ApiServer server) {
        server.route("GET", "home", r -> {
            LocalDate today = LocalDate.now();
            return map("inflist", r.store.informs.stream().filter(i -> i.mid == r.member.id && i.nexttime.toLocalDate().equals(today))
                            .sorted(Comparator.comparing(i -> i.nexttime))
                            .map(i -> map("id", i.id, "clid", i.clid, "nexttime", format(i.nexttime), "content", i.content)).collect(Collectors.toList()),
                    "cllist", r.store.customers.stream().filter(c -> c.mid == r.member.id
                                    && CustomerHandlers.lastContact(r.store, c).isBefore(LocalDateTime.now().minusDays(CustomerHandlers.FORGOTTEN_DAYS)))
                            .sorted(Comparator.comparing(c -> CustomerHandlers.lastContact(r.store, c)))
                            .map(c -> {
                                List<Store.Follow> follows = r.store.followsOf(c.id);
                                return map("id", c.id, "name", c.name,
                                        "days", ChronoUnit.DAYS.between(CustomerHandlers.lastContact(r.store, c).toLocalDate(), today),
                                        "lastfllowtime", follows.isEmpty() ? "无" : format(follows.get(0).followtime));
                            }).collect(Collectors.toList()),
                    "rlist", r.store.reports.stream().filter(p -> p.reviewer == r.member.id && p.status == 0)
                            .sorted(Comparator.comparingInt((Store.Report p) -> p.id).reversed())
                            .map(p -> map("id", String.valueOf(p.id), "type", String.valueOf(p.type), "name", r.store.memberName(p.mid),
                                    "createtime", format(p.createtime))).collect(Collectors.toList()));
        });
        server.route("GET", "hometop", r -> {
            Period today = Period.today(), week = Period.week(), month = Period.month();
            List<Store.Customer> customers = r.store.scopeCustomers(r.member);
            List<Store.Follow> follows = follows(r);
            List<Store.Written> deals = deals(r);
            long followed = followsOn(r.store, customers).stream().filter(f -> month.contains(f.followtime)).map(f -> f.clid).distinct().count();
            BigDecimal open = deals.stream().map(w -> ApiServer.amount(w.money).subtract(r.store.paid(w)).max(BigDecimal.ZERO))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            return map("topinfo", List.of(
                    card(1, "客户总数", customers.size(), "本月新增", count(customers, c -> c.createtime, month)),
                    card(2, "今日新增", count(customers, c -> c.createtime, today), "本周新增", count(customers, c -> c.createtime, week),
                            "本月新增", count(customers, c -> c.createtime, month)),
                    card(3, "今日跟进", count(follows, f -> f.followtime, today), "本周跟进", count(follows, f -> f.followtime, week),
                            "本月跟进", count(follows, f -> f.followtime, month)),
                    card(4, "本月被跟进客户", followed, "被跟进率", plain(percent(followed, customers.size())) + "%"),
                    card(5, "本月签单", count(deals, w -> w.createtime, month), "本月签单额", plain(sum(deals, w -> w.createtime, w -> w.money, month))),
                    card(6, "本月回款额", plain(sum(payments(r), m -> m.returntime, m -> m.money, month)), "待回款额", plain(open))));
        });
        server.route("POST", "performance", r -> ranking(r, "perinfo",
                (m, p) -> BigDecimal.valueOf(r.store.writtens.stream().filter(w -> w.mid == m.id && p.contains(w.createtime)).count())));
        server.route("POST", "followsort", r -> ranking(r, "followsort",
                (m, p) -> BigDecimal.valueOf(r.store.follows.stream().filter(f -> f.mid == m.id && p.contains(f.followtime)).count())));
        server.route("POST", "returnmoneysort", r -> ranking(r, "returnmoneysort",
                (m, p) -> sum(r.store.returnmoneys.stream().filter(x -> x.mid == m.id).collect(Collectors.toList()), x -> x.returntime, x -> x.money, p)));

        server.route("POST", "clientele/clienttotal", r -> {
            Period period = statisticsPeriod(r);
            List<Store.Customer> customers = r.store.scopeCustomers(r.member).stream()
                    .filter(c -> !c.createtime.toLocalDate().isAfter(period.last())).collect(Collectors.toList());
            return map("total", customers.size(), "newtotal", count(customers, c -> c.createtime, period),
                    "totalinfo", map("list", series(period, "number", d -> customers.stream().filter(c -> !c.createtime.toLocalDate().isAfter(d)).count())),
                    "levelinfo", map("levellist", levels(customers)));
        });
        server.route("POST", "clientele/clientnew", r -> {
            Period period = statisticsPeriod(r);
            List<Store.Customer> customers = r.store.scopeCustomers(r.member);
            List<Store.Customer> added = customers.stream().filter(c -> period.contains(c.createtime)).collect(Collectors.toList());
            return map("total", added.size(), "daynumber", count(customers, c -> c.createtime, Period.today()),
                    "newinfo", map("list", series(period, "number", d -> count(added, c -> c.createtime, new Period(d, d)))),
                    "levelinfo", map("levellist", levels(added)));
        });
        server.route("POST", "clientelefollow/followtotal", r -> {
            Period period = statisticsPeriod(r);
            List<Store.Follow> follows = follows(r).stream().filter(f -> period.contains(f.followtime)).collect(Collectors.toList());
            List<Store.Option> contacts = r.store.options.get("contact");
            List<Map<String, Object>> types = contacts.stream().map(o -> share("title", o.title, follows.stream().filter(f -> f.op1 == o.id).count(), follows.size()))
                    .collect(Collectors.toList());
            long unset = follows.stream().filter(f -> contacts.stream().noneMatch(o -> o.id == f.op1)).count();
            if (unset > 0) {
                types.add(share("title", "未选择", unset, follows.size()));
            }
            List<Store.Customer> customers = r.store.scopeCustomers(r.member);
            ToIntFunction<Store.Customer> bucket = c -> {
                long n = follows.stream().filter(f -> f.clid == c.id).count();
                return n <= 3 ? 1 : n <= 6 ? 2 : n <= 9 ? 3 : 4;
            };
            return map("total", follows.size(), "rmnumber", follows.stream().map(f -> f.clid).distinct().count(),
                    "dayinfo", map("list", series(period, "number", d -> count(follows, f -> f.followtime, new Period(d, d)))),
                    "typeinfo", map("typelist", types),
                    "dayfollowinfo", map("dayfollowlist", IntStream.rangeClosed(1, 4).mapToObj(level -> share("level", level,
                            customers.stream().filter(c -> bucket.applyAsInt(c) == level).count(), customers.size())).collect(Collectors.toList())));
        });
        server.route("POST", "clientelefollow/passive", r -> {
            Period period = statisticsPeriod(r);
            List<Store.Customer> customers = r.store.scopeCustomers(r.member);
            List<Store.Follow> follows = followsOn(r.store, customers).stream().filter(f -> period.contains(f.followtime)).collect(Collectors.toList());
            Map<Integer, Long> times = follows.stream().collect(Collectors.groupingBy(f -> f.clid, Collectors.counting()));
            return map("rate", plain(percent(times.size(), customers.size())), "total", times.size(),
                    "rateinfo", map("ratelist", series(period, "rate", d -> percent(follows.stream().filter(f -> f.followtime.toLocalDate().equals(d))
                            .map(f -> f.clid).distinct().count(), customers.size()).doubleValue())),
                    "followfreinfo", map("followfre", IntStream.rangeClosed(1, 4).mapToObj(level -> {
                        long n = times.values().stream().filter(t -> level < 4 ? t == level : t >= 4).count();
                        return map("level", level, "number", n, "rate", percent(n, times.size()).doubleValue());
                    }).collect(Collectors.toList())),
                    "sortinfo", map("sortlist", times.entrySet().stream()
                            .sorted(Map.Entry.<Integer, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                            .map(e -> map("clid", e.getKey(), "name", r.store.customerName(e.getKey()), "num", e.getValue()))
                            .collect(Collectors.toList())));
        });
        server.route("POST", "clientelewritten/statistics", r -> {
            Period period = statisticsPeriod(r);
            List<Store.Written> deals = deals(r);
            return map("total", count(deals, w -> w.createtime, period), "daynumber", count(deals, w -> w.createtime, Period.today()),
                    "dayinfo", map("daylist", series(period, "number", d -> count(deals, w -> w.createtime, new Period(d, d)))));
        });
        server.route("POST", "clientelereturnmoney/statistics", r -> {
            Period period = statisticsPeriod(r);
            List<Store.ReturnMoney> payments = payments(r);
            return map("total", plain(sum(payments, m -> m.returntime, m -> m.money, period)),
                    "daymoney", plain(sum(payments, m -> m.returntime, m -> m.money, Period.today())),
                    "dayinfo", map("daylist", series(period, "money", d -> plain(sum(payments, m -> m.returntime, m -> m.money, new Period(d, d))))));
        });
    }

    /** The ranking periods: 1 today, 2 this week, 3 this month, 4 this year. */
    static Period rankingPeriod(ApiServer.Request r) {
        return switch (r.text("timetype")) {
            case "1" -> Period.today();
            case "2" -> Period.week();
            case "3" -> Period.month();
            case "4" -> Period.year();
            default -> throw refuse("时间类型不正确");
        };
    }

    /** The statistics periods: "1" this month, "2" this week, "" from starttime to endtime. */
    static Period statisticsPeriod(ApiServer.Request r) {
        switch (r.text("timetype")) {
            case "1":
                return Period.month();
            case "2":
                return Period.week();
            case "":
                LocalDate start = ApiServer.date(r.text("starttime")), end = ApiServer.date(r.text("endtime"));
                if (start == null || end == null) {
                    throw refuse("请选择开始和结束时间");
                }
                if (start.isAfter(end)) {
                    throw refuse("开始时间不能晚于结束时间");
                }
                return new Period(start, end);
            default:
                throw refuse("时间类型不正确");
        }
    }

    private static List<Store.Follow> follows(ApiServer.Request r) {
        return r.store.follows.stream().filter(f -> r.store.inScope(r.member, f.mid)).collect(Collectors.toList());
    }

    private static List<Store.Follow> followsOn(Store store, List<Store.Customer> customers) {
        Set<Integer> ids = customers.stream().map(c -> c.id).collect(Collectors.toSet());
        return store.follows.stream().filter(f -> ids.contains(f.clid)).collect(Collectors.toList());
    }

    private static List<Store.Written> deals(ApiServer.Request r) {
        return r.store.writtens.stream().filter(w -> r.store.inScope(r.member, w.mid)).collect(Collectors.toList());
    }

    private static List<Store.ReturnMoney> payments(ApiServer.Request r) {
        return r.store.returnmoneys.stream().filter(m -> r.store.inScope(r.member, m.mid)).collect(Collectors.toList());
    }

    private static <T> long count(List<T> records, Function<T, LocalDateTime> time, Period period) {
        return records.stream().filter(x -> period.contains(time.apply(x))).count();
    }

    private static <T> BigDecimal sum(List<T> records, Function<T, LocalDateTime> time, Function<T, String> money, Period period) {
        return records.stream().filter(x -> period.contains(time.apply(x))).map(x -> ApiServer.amount(money.apply(x)))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static List<Map<String, Object>> series(Period period, String key, Function<LocalDate, Object> value) {
        return period.days().stream().map(d -> map("date", d.format(LABEL), key, value.apply(d))).collect(Collectors.toList());
    }

    /** {key: value, number, rate}: rate is number / whole in percent, as a numeric string. */
    private static Map<String, Object> share(String key, Object value, long number, long whole) {
        return map(key, value, "number", number, "rate", plain(percent(number, whole)));
    }

    /** Customers by star level in the screens' four bands 1..4, the last one four stars and more. */
    private static List<Map<String, Object>> levels(List<Store.Customer> customers) {
        return IntStream.rangeClosed(1, 4).mapToObj(level -> share("level", level,
                customers.stream().filter(c -> Math.min(c.level, 4) == level).count(), customers.size())).collect(Collectors.toList());
    }

    private static Map<String, Object> card(int type, Object... namesAndNumbers) {
        List<Map<String, Object>> tdata = IntStream.range(0, namesAndNumbers.length / 2)
                .mapToObj(i -> map("name", namesAndNumbers[2 * i], "number", String.valueOf(namesAndNumbers[2 * i + 1])))
                .collect(Collectors.toList());
        return map("type", type, "tdata", tdata);
    }

    /** {key: {list: [{name, number}]}} of the scope's members with a non-zero figure, highest first. */
    private static Object ranking(ApiServer.Request r, String key, BiFunction<Store.Member, Period, BigDecimal> figure) {
        Period period = rankingPeriod(r);
        return map(key, map("list", r.store.scope(r.member).stream().map(m -> Map.entry(m, figure.apply(m, period)))
                .filter(e -> e.getValue().signum() > 0)
                .sorted(Comparator.comparing((Map.Entry<Store.Member, BigDecimal> e) -> e.getValue()).reversed()
                        .thenComparing(e -> e.getKey().id))
                .map(e -> map("name", e.getKey().name, "number", plain(e.getValue()))).collect(Collectors.toList())));
    }
}
