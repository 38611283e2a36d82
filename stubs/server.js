// Stand-in for the app's PHP backend (AppGlobalUrl.BaseUrl): a small Node server, no packages.
// It takes the bodies the app posts (JSON, form fields or a multipart upload) and answers each
// endpoint from its in-memory state, seeded from seed.json. Endpoints live in routes/*.js, each
// module exporting { "path.php": (req, ctx) => answer }. An OTP that the real backend would send
// by SMS is printed here on the console.
// Run: node stubs/server.js [port]   (port 0 or none: a free one; the first line says which)
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');

const ctx = { state: null };

function reset() {
  ctx.state = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8'));
  const s = ctx.state;
  s.txns = s.txns || [];
  s.ledger = s.ledger || [];
  s.complaints = s.complaints || [];
  s.seq = 1000;
}

const pad = (n) => String(n).padStart(2, '0');
// Dates as the server sends them: yyyy-MM-dd HH:mm:ss, local time.
ctx.now = () => {
  const d = new Date();
  return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())} ${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
};
// A record dated "yyyy-MM-dd ..." is in [fromDate, toDate] (both yyyy-MM-dd) when its day is.
ctx.inRange = (date, from, to) => {
  const day = String(date).slice(0, 10);
  return (!from || day >= from) && (!to || day <= to);
};
ctx.nextId = (prefix) => `${prefix}${Date.now() % 100000000}${++ctx.state.seq}`;
ctx.user = (id) => ctx.state.users.find((u) => String(u.userId) === String(id));
ctx.userByMobile = (m) => ctx.state.users.find((u) => u.mobile === String(m));
// A new user (sign-up, or a child user under parentId) with the next user id.
ctx.addUser = (name, mobile, email, password, parentId) => {
  const userId = String(Math.max(...ctx.state.users.map((u) => Number(u.userId))) + 1);
  ctx.state.users.push({ userId, name, mobile: String(mobile), email, password, mpin: '', balance: 0,
    parentId, devices: [] });
};
// The operator with that code and the Type (get_operator's key) it is listed under.
ctx.operator = (code) => {
  for (const [type, list] of Object.entries(ctx.state.operators)) {
    const o = list.find((x) => x.OperatorCode === code);
    if (o) return { type, o };
  }
  return null;
};
// The gateway wallet's balance: the closing balance of the user's last gateway ledger row.
ctx.gatewayBalance = (u) => (ctx.state.gatewayLedger || []).filter((r) => r.userId === u.userId)
  .reduce((b, r) => r.closeBal, '0');
ctx.otp = (what, mobile) => {
  const code = String(Math.floor(100000 + Math.random() * 900000));
  console.log(`OTP for ${what} to ${mobile}: ${code}`);
  return code;
};
// Moves money on a user's wallet and keeps the ledger row the balance history lists.
ctx.post = (user, type, amount, details, txnId) => {
  const open = Number(user.balance);
  const close = type === 'Dr' ? open - Number(amount) : open + Number(amount);
  user.balance = Math.round(close * 100) / 100;
  const row = { userId: user.userId, txnId, type, amount: String(amount), openBal: String(open),
    closeBal: String(user.balance), details, date: ctx.now() };
  ctx.state.ledger.push(row);
  return row;
};

const routes = {};
for (const f of fs.readdirSync(path.join(__dirname, 'routes')).sort()) {
  Object.assign(routes, require(path.join(__dirname, 'routes', f)));
}

// Form fields or JSON; a multipart body gives its text fields and its file as { file: {name, size} }.
function parseBody(type, buf) {
  const text = buf.toString('utf8');
  if (!text) return {};
  if (type.includes('json')) return JSON.parse(text);
  if (type.includes('multipart/form-data')) {
    const boundary = type.split('boundary=')[1];
    const out = {};
    for (const part of buf.toString('latin1').split('--' + boundary)) {
      const m = /name="([^"]*)"(?:; filename="([^"]*)")?[\s\S]*?\r\n\r\n([\s\S]*)\r\n$/.exec(part);
      if (!m) continue;
      out[m[1]] = m[2] !== undefined ? { name: m[2], size: m[3].length } : m[3];
    }
    return out;
  }
  return Object.fromEntries(new URLSearchParams(text));
}

const server = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', () => {
    const url = new URL(req.url, 'http://localhost');
    const name = url.pathname.replace(/^\/+/, '');
    let answer;
    try {
      if (name === '__reset') { reset(); answer = { Status: '1' }; }
      else {
        const handler = routes[name];
        if (!handler) { res.writeHead(404); res.end(); return; }
        const body = parseBody(req.headers['content-type'] || '', Buffer.concat(chunks));
        answer = handler({ body, query: Object.fromEntries(url.searchParams), method: req.method,
          host: req.headers.host }, ctx);
      }
    } catch (e) {
      console.error(name, e);
      res.writeHead(500); res.end(); return;
    }
    if (answer && answer.raw !== undefined) {
      res.writeHead(200, { 'Content-Type': answer.type });
      res.end(answer.raw);
    } else {
      res.writeHead(200, { 'Content-Type': 'application/json' });
      res.end(JSON.stringify(answer));
    }
  });
});

reset();
server.listen(Number(process.argv[2] || process.env.PORT || 0), '127.0.0.1', () => {
  console.log(`listening ${server.address().port}`);
});
