// Stands in for the app's API server: sign-in, profile, uploads, the update check and the organisation lists.
package com.elritra.server;

import static com.elritra.server.ApiServer.map;
import static com.elritra.server.ApiServer.refuse;
import static com.elritra.server.ApiServer.text;

import java.security.SecureRandom;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Collectors;

/**
 * login, admin/index/tokenlogin, member/redact, upload, index/index/checkVersion, member/abook, member,
 * department.
 *
 * checkVersion (form "version") answers UpdateInfo as {version, url, description, update}: version and
 * description of the newest build the store holds, url the absolute URL where that build's file is served,
 * update 1 when the app's version is older than the newest build (numeric parts compared), else 0.
 */
class AccountHandlers {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ApiServer server) {
        server.route("POST", "login", r -> {
            String mobile = r.text("mobile"), password = r.text("password");
            if (mobile.isEmpty() || password.isEmpty()) {
                throw refuse("请输入手机号和密码");
            }
            Store.Member member = r.store.members.stream()
                    .filter(m -> m.mobile.equals(mobile) && m.password.equals(password)).findFirst()
                    .orElseThrow(() -> refuse("手机号或密码错误"));
            byte[] bytes = new byte[16];
            RANDOM.nextBytes(bytes);
            String token = HexFormat.of().formatHex(bytes);
            r.store.tokens.put(token, member.id);
            r.message = "登录成功";
            return userInfo(r.store, member, token);
        });
        server.route("POST", "admin/index/tokenlogin", r -> {
            r.message = "登录成功";
            return userInfo(r.store, r.member, r.token);
        });
        server.route("POST", "member/redact", r -> {
            String avatar = r.text("avatar"), mobile = r.text("mobile");
            if (avatar.isEmpty() && mobile.isEmpty()) {
                throw refuse("请填写要修改的资料");
            }
            if (!mobile.isEmpty()) {
                if (r.store.members.stream().anyMatch(m -> m.id != r.member.id && m.mobile.equals(mobile))) {
                    throw refuse("该手机号已被使用");
                }
                r.member.mobile = mobile;
            }
            if (!avatar.isEmpty()) {
                r.member.avatar = avatar;
            }
            r.message = "修改成功";
            return null;
        });
        server.route("POST", "upload", r -> {
            ApiServer.Upload upload = r.files.get("media");
            if (upload == null || upload.data.length == 0) {
                throw refuse("请选择要上传的文件");
            }
            String id = String.valueOf(r.store.newId());
            r.store.uploads.put(id, upload);
            r.message = "上传成功";
            return map("url", r.server.fileUrl(id, upload.name));
        });
        server.route("POST", "index/index/checkVersion", r -> {
            Store.Build newest = r.store.builds.stream().max((a, b) -> compareVersions(a.version, b.version))
                    .orElseThrow(() -> refuse("暂无可用版本"));
            int update = compareVersions(r.text("version"), newest.version) < 0 ? 1 : 0;
            r.message = update == 1 ? "发现新版本" + newest.version : "已是最新版本";
            return map("version", newest.version, "url", r.server.fileUrl(newest.fileId, newest.file),
                    "description", text(newest.description), "update", update);
        });
        server.route("GET", "member/abook", r -> map("list", members(r).stream().map(m -> map("id", m.id, "name", m.name,
                "mobile", m.mobile, "avatar", text(m.avatar), "pname", text(m.pname), "dname", r.store.departmentName(m.did)))
                .collect(Collectors.toList())));
        server.route("GET", "member", r -> map("list", members(r).stream().map(m -> map("id", m.id, "name", m.name))
                .collect(Collectors.toList())));
        server.route("GET", "department", r -> map("list", r.store.departments.stream().map(d -> map("id", d.id, "name", d.name))
                .collect(Collectors.toList())));
    }

    static Object userInfo(Store store, Store.Member m, String token) {
        return map("info", map("id", m.id, "type", m.type, "mobile", m.mobile, "token", token, "name", m.name,
                "cname", text(m.cname), "avatar", text(m.avatar), "did", m.did, "group", m.group,
                "dname", store.departmentName(m.did), "pname", text(m.pname), "jointime", text(m.jointime)));
    }

    /** Members filtered by the optional "did" and "group" parameters (blank = any). */
    private static List<Store.Member> members(ApiServer.Request r) {
        String did = r.text("did"), group = r.text("group");
        return r.store.members.stream()
                .filter(m -> (did.isEmpty() || did.equals(String.valueOf(m.did))) && (group.isEmpty() || group.equals(String.valueOf(m.group))))
                .sorted(Comparator.comparingInt(m -> m.id)).collect(Collectors.toList());
    }

    /** Compares versions by their numeric parts: "2.0" > "1.9.3", "2" == "2.0". */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("^\\D+", "").split("\\D+"), y = b.replaceAll("^\\D+", "").split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }
}
