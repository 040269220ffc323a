#!/usr/bin/env python3
"""Backend replacement: a small working stand-in for the app's PHP API, for running the app here.

It serves login.php, ping.php, dashboard.php, quarotix_status.php, save_status.php, profile.php and
update_profile.php on 127.0.0.1 with the JSON that ApiService and the api/model classes read, and
computes every answer from a small seed (two stations with a user each) and from the reports that
save_status.php keeps in memory. Python 3 standard library only.

    python3 stubs/backend.py [port]      # default 8080; base URL http://127.0.0.1:PORT/quarotix/api/
"""
import json
import sys
from datetime import date, datetime, time, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

EQUIPMENT = ["poe", "lcd", "ups", "battery"]
LABELS = {"poe": "PoE", "lcd": "LCD", "ups": "UPS", "battery": "Battery"}

STATIONS = {
    "Central": {"cameras": ["Main Gate", "Lobby", "Lockup", "Parking"], "nvr": 1, "poe": 2, "lcd": 1,
                "ups": 1, "battery": 2, "handover": 1, "dr_start": date.today() - timedelta(days=5)},
    "North": {"cameras": ["Entrance", "Record Room", "Rear Yard"], "nvr": 1, "poe": 1, "lcd": 1,
              "ups": 1, "battery": 1, "handover": 0, "dr_start": date.today() - timedelta(days=3)},
}
USERS = {
    1: {"username": "central", "password": "central123", "full_name": "Ravi Kumar", "role": "user",
        "police_station": "Central", "email": "ravi.kumar@example.org", "mobile": "9876543210",
        "status": "Active", "created": date.today() - timedelta(days=40)},
    2: {"username": "north", "password": "north123", "full_name": "Asha Verma", "role": "subadmin",
        "police_station": "North", "email": "", "mobile": "9123456780",
        "status": "Active", "created": date.today() - timedelta(days=12)},
}
REPORTS = {}  # (station, iso date) -> the stored report
NEXT_ID = [1]


def dmy(d):
    return d.strftime("%d-%m-%Y")


def days(start, end):
    while start <= end:
        yield start
        start += timedelta(days=1)


def report(station, d):
    return REPORTS.get((station, d.isoformat()))


def reports_of(station):
    """The station's (iso date, report) pairs, oldest first."""
    return sorted((k[1], v) for k, v in REPORTS.items() if k[0] == station)


def can_edit(station, d):
    return report(station, d) is not None and datetime.now() < datetime.combine(d + timedelta(days=1), time(9))


def missing(station, start, end):
    return [d for d in days(max(start, STATIONS[station]["dr_start"]), end) if report(station, d) is None]


def counts(station, rep):
    """Working / total / not working for each equipment type of one report."""
    s = STATIONS[station]
    cams = len(s["cameras"])
    faulty = cams if rep["nvr_not_working"] else len(rep["faulty"])
    out = {"cctv": (cams - faulty, cams, faulty)}
    for t in EQUIPMENT:
        bad = min(rep["equipment"][t]["not_working"], s[t])
        out[t] = (s[t] - bad, s[t], bad)
    return out


def user_dict(uid, u):
    return {"user_id": uid, "username": u["username"], "full_name": u["full_name"], "role": u["role"],
            "police_station": u["police_station"], "email": u["email"], "mobile": u["mobile"]}


def login(body):
    for uid, u in USERS.items():
        if u["username"] == body.get("username") and u["password"] == body.get("password"):
            return {"status": True, "message": "Login successful", "user": user_dict(uid, u)}
    return {"status": False, "message": "Invalid username or password"}


def ping(_):
    return {"status": "ok", "message": "pong", "time": datetime.now().isoformat(timespec="seconds")}


def flags(station, d):
    today = date.today()
    s = STATIONS[station]
    submitted = report(station, d) is not None
    locked, reason = False, ""
    if d > today:
        locked, reason = True, "Future dates cannot be submitted."
    elif d < s["dr_start"]:
        locked, reason = True, f"DR entry starts from {dmy(s['dr_start'])}."
    earlier = missing(station, s["dr_start"], d - timedelta(days=1))
    return {"is_locked": locked, "is_submitted": submitted, "can_edit": can_edit(station, d),
            "can_submit": not earlier, "can_submit_reason": f"Please submit {dmy(earlier[0])} first." if earlier else "",
            "date_allowed_reason": reason,
            "already_saved_today": report(station, today) is not None,
            "already_saved_yesterday": report(station, today - timedelta(days=1)) is not None,
            "edit_deadline_dmy": f"{dmy(d + timedelta(days=1))} 09:00" if submitted else ""}


def history_row(station, d, rep):
    c = counts(station, rep)
    row = {"date": d.isoformat(), "officer_name": rep["officer_name"], "officer_mobile": rep["officer_mobile"],
           "general_remarks": rep["general_remarks"], "can_edit": can_edit(station, d),
           "nvr_down": rep["nvr_not_working"], "cctv_working": c["cctv"][0], "cctv_not_working": c["cctv"][2],
           "cctv_total": c["cctv"][1]}
    for t in EQUIPMENT:
        row[t] = {"working": c[t][0], "total": c[t][1], "not_working": c[t][2]}
    return row


def status_form(q):
    station = q.get("police_station", "")
    if station not in STATIONS:
        return {"status": "error", "message": "Unknown police station"}
    s = STATIONS[station]
    today = date.today()
    if q.get("date"):
        d = date.fromisoformat(q["date"])
    else:
        d = (missing(station, s["dr_start"], today) or [today])[0]
    rep = report(station, d)
    blank = {"officer_name": "", "officer_mobile": "", "general_remarks": ""}
    reports = reports_of(station)
    last = reports[-1][1] if reports else blank
    equipment = {"cctv": {"not_working": int(rep["nvr_not_working"]) if rep else 0,
                          "remarks": rep["nvr_remarks"] if rep else ""}}
    for t in EQUIPMENT:
        bad = rep["equipment"][t] if rep else {"not_working": 0, "remarks": ""}
        equipment[t] = {"working": s[t] - bad["not_working"], "not_working": bad["not_working"],
                        "not_working_date": d.isoformat() if bad["not_working"] else None, "remarks": bad["remarks"]}
    return {"status": "ok", "data": {
        "police_station": station, "selected_date": d.isoformat(), "today": today.isoformat(),
        "yesterday": (today - timedelta(days=1)).isoformat(),
        "master": {"nvr_qty": s["nvr"], "poe_switch_qty": s["poe"], "no_of_lcd": s["lcd"], "no_of_ups": s["ups"],
                   "no_of_battery": s["battery"], "no_handover_cctv": s["handover"], "total_cameras": len(s["cameras"])},
        "cameras": [{"location_name": c, "is_faulty": bool(rep) and c in rep["faulty"],
                     "remarks": rep["faulty"].get(c, "") if rep else ""} for c in s["cameras"]],
        "equipment_defaults": equipment,
        "nvr_not_working": bool(rep and rep["nvr_not_working"]),
        "existing": {k: rep[k] for k in blank} if rep else blank,
        "defaults": {"officer_name": last["officer_name"], "officer_mobile": last["officer_mobile"],
                     "general_remarks": ""},
        "flags": flags(station, d),
        "pending_dates": [{"date": p.isoformat()} for p in missing(station, s["dr_start"], today - timedelta(days=1))],
        "history": [history_row(station, date.fromisoformat(k), v) for k, v in reversed(reports)],
    }}


def save_status(body):
    station = body.get("police_station", "")
    if station not in STATIONS:
        return {"status": "error", "message": "Unknown police station"}
    d = date.fromisoformat(body["status_date"])
    f = flags(station, d)
    if f["is_locked"]:
        return {"status": "error", "message": f["date_allowed_reason"]}
    if f["is_submitted"] and not f["can_edit"]:
        return {"status": "error", "message": f"Status for {dmy(d)} is already submitted and can no longer be edited."}
    if not f["is_submitted"] and not f["can_submit"]:
        return {"status": "error", "message": f["can_submit_reason"]}
    old = report(station, d)
    REPORTS[(station, d.isoformat())] = {
        "id": old["id"] if old else NEXT_ID[0],
        "officer_name": body.get("police_officer_name", ""), "officer_mobile": body.get("officer_mobile", ""),
        "general_remarks": body.get("general_remarks", ""), "nvr_not_working": bool(body.get("nvr_not_working")),
        "nvr_remarks": body.get("nvr_remarks", ""),
        "faulty": {c["camera_id"]: c["remarks"] for c in body.get("faulty_cameras", []) if c.get("is_faulty")},
        "equipment": {t: {"not_working": int(body[t]["not_working"]), "remarks": body[t]["remarks"]} for t in EQUIPMENT},
    }
    if not old:
        NEXT_ID[0] += 1
    return {"status": "ok", "message": f"Status {'updated' if old else 'saved'} for {dmy(d)}"}


def day_row(station, d):
    today = date.today()
    rep = report(station, d)
    row = {"date": d.isoformat(), "is_today": d == today, "is_future": d > today, "has_data": rep is not None,
           "nvr_down": bool(rep and rep["nvr_not_working"]), "by_type": {}, "faults": {}, "remarks_list": []}
    if rep is None:
        row["can_edit"] = STATIONS[station]["dr_start"] <= d <= today
        return row
    row["can_edit"] = can_edit(station, d)
    s = STATIONS[station]
    for i, (t, (working, total, bad)) in enumerate(counts(station, rep).items()):
        remarks = rep["nvr_remarks"] if t == "cctv" else rep["equipment"][t]["remarks"]
        row["by_type"][t] = {"id": rep["id"] * 10 + i, "equipment_type": t, "total_equipment": total,
                             "handover": s["handover"] if t == "cctv" else 0, "working": working,
                             "not_working": bad, "remarks": remarks or None}
    row["faults"][str(rep["id"] * 10)] = [f"{c}: {r}" for c, r in rep["faulty"].items()]
    if rep["nvr_not_working"]:
        row["remarks_list"].append(f"NVR: {rep['nvr_remarks']}")
    row["remarks_list"] += [f"{LABELS[t]}: {rep['equipment'][t]['remarks']}" for t in EQUIPMENT
                            if rep["equipment"][t]["remarks"]]
    if rep["general_remarks"]:
        row["remarks_list"].append(rep["general_remarks"])
    return row


def rate(part, whole):
    return round(part * 100 / whole) if whole else 0


def dashboard(q):
    station = q.get("police_station", "")
    if station not in STATIONS:
        return {"status": False, "message": "Unknown police station"}
    s = STATIONS[station]
    today = date.today()
    start = date.fromisoformat(q["date_range_start"]) if q.get("date_range_start") else today - timedelta(days=6)
    end = date.fromisoformat(q["date_range_end"]) if q.get("date_range_end") else today
    user = USERS.get(int(q.get("user_id", 0)))
    reports = reports_of(station)
    working = total = 0
    if reports:
        for w, t, _ in counts(station, reports[-1][1]).values():
            working, total = working + w, total + t
    dr_days = max((today - s["dr_start"]).days + 1, 0)
    dr_missing = len(missing(station, s["dr_start"], today))
    range_days = list(days(max(start, s["dr_start"]), min(end, today)))
    range_missing = len(missing(station, start, min(end, today)))
    pending = missing(station, s["dr_start"], today - timedelta(days=1))
    return {
        "status": True, "message": "OK",
        "header": {"full_name": user["full_name"] if user else None, "police_station": station,
                   "current_date": today.isoformat(), "today_submitted": report(station, today) is not None},
        "info_banner": {"dr_start_date": s["dr_start"].isoformat(), "dr_started": s["dr_start"] <= today,
                        "dr_start_dmy": dmy(s["dr_start"])},
        "pending": {"count": len(pending), "dates": [d.isoformat() for d in pending]},
        "master": {"police_station": station, "total_cctv": len(s["cameras"]), "total_lcd": s["lcd"],
                   "total_ups": s["ups"], "total_battery": s["battery"], "total_poe": s["poe"],
                   "total_nvr": s["nvr"], "handover_cctv": s["handover"],
                   "available_cctv": len(s["cameras"]) - s["handover"]},
        "system_health": {"health_percent": rate(working, total), "total_working": working, "total_equipment": total},
        "dr_stats": {"total_days": dr_days, "total_submitted": dr_days - dr_missing, "total_missing": dr_missing,
                     "completion_rate": rate(dr_days - dr_missing, dr_days)},
        "filter": {"range_start": start.isoformat(), "range_end": end.isoformat(),
                   "dr_start_date": s["dr_start"].isoformat()},
        "range_summary": {"days_submitted": len(range_days) - range_missing, "days_missing": range_missing,
                          "completion_rate": rate(len(range_days) - range_missing, len(range_days))},
        "rows": [day_row(station, d) for d in reversed(list(days(start, end)))],
    }


def profile(q):
    uid = int(q.get("user_id", 0))
    u = USERS.get(uid)
    if u is None:
        return {"status": "error", "message": "User not found"}
    s = STATIONS[u["police_station"]]
    stats = {"cctv": len(s["cameras"]), "lcd": s["lcd"], "ups": s["ups"], "battery": s["battery"]}
    stats["total_devices"] = sum(stats.values()) + s["poe"] + s["nvr"]
    user = {k: u[k] for k in ("username", "full_name", "email", "mobile", "role", "police_station", "status")}
    user["created_dmy"] = dmy(u["created"])
    return {"status": "ok", "data": {"user": user, "stats": stats}}


def update_profile(body):
    u = USERS.get(int(body.get("user_id", 0)))
    if u is None:
        return {"status": "error", "message": "User not found"}
    if not body.get("full_name", "").strip():
        return {"status": "error", "message": "Full name is required"}
    u.update(full_name=body["full_name"].strip(), email=body.get("email", ""), mobile=body.get("mobile", ""))
    return {"status": "ok", "message": "Profile updated successfully"}


GET = {"ping.php": ping, "dashboard.php": dashboard, "quarotix_status.php": status_form, "profile.php": profile}
POST = {"login.php": login, "save_status.php": save_status, "update_profile.php": update_profile}


class Handler(BaseHTTPRequestHandler):
    def answer(self, routes, request):
        handler = routes.get(urlparse(self.path).path.rsplit("/", 1)[-1])
        if handler is None:
            self.send_error(404)
            return
        data = json.dumps(handler(request)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.answer(GET, {k: v[0] for k, v in parse_qs(urlparse(self.path).query).items()})

    def do_POST(self):
        length = int(self.headers.get("Content-Length", 0))
        self.answer(POST, json.loads(self.rfile.read(length) or b"{}"))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print(f"Backend replacement at http://127.0.0.1:{port}/quarotix/api/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
