// Sign-in, sign-up, site settings, the home header, banners, the company's banks, fund requests,
// the KYC upload and the policy page.
'use strict';
const zlib = require('zlib');

const fail = (Message) => ({ Status: '0', Message });
// Robolectric's ANDROID_ID may be null, which the app posts as JSON null.
const device = (b) => String(b.deviceId == null ? '' : b.deviceId);
const signedIn = (u, Message) => ({ Status: '1', Message, userID: u.userId, Email: u.email });

// A solid banner, made here: 8-bit RGB PNG.
function png(w, h, hex) {
  const rgb = [1, 3, 5].map((i) => parseInt(hex.slice(i, i + 2), 16));
  const row = Buffer.concat([Buffer.from([0]), Buffer.from(Array(w).fill(rgb).flat())]);
  const chunk = (t, d) => {
    const len = Buffer.alloc(4); len.writeUInt32BE(d.length);
    const crc = Buffer.alloc(4); crc.writeUInt32BE(zlib.crc32(Buffer.concat([Buffer.from(t), d])));
    return Buffer.concat([len, Buffer.from(t), d, crc]);
  };
  const ihdr = Buffer.alloc(13); ihdr.writeUInt32BE(w, 0); ihdr.writeUInt32BE(h, 4); ihdr[8] = 8; ihdr[9] = 2;
  return Buffer.concat([Buffer.from('89504e470d0a1a0a', 'hex'), chunk('IHDR', ihdr),
    chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(h).fill(row)))), chunk('IEND', Buffer.alloc(0))]);
}

module.exports = {
  'login.php': ({ body }, ctx) => {
    const u = ctx.userByMobile(body.mobileNumber);
    if (!u || u.password !== body.password) return fail('Invalid mobile number or password');
    if (u.devices.includes(device(body))) return { ...signedIn(u, 'Login successful'), needotp: '0' };
    ctx.state.loginOtps = { ...ctx.state.loginOtps, [u.mobile]: ctx.otp('login', u.mobile) };
    return { Status: '1', Message: 'OTP sent to your mobile', needotp: '1' };
  },
  'loginverify.php': ({ body }, ctx) => {
    const u = ctx.userByMobile(body.mobileNumber);
    if (!u || u.password !== body.password) return fail('Invalid mobile number or password');
    const otps = ctx.state.loginOtps || {};
    if (!otps[u.mobile] || otps[u.mobile] !== String(body.otp)) return fail('Invalid OTP');
    delete otps[u.mobile];
    u.devices.push(device(body));
    return signedIn(u, 'Login successful');
  },
  'register.php': ({ body }, ctx) => {
    if (ctx.state.site.AllowReg === '0') return fail('Registration is closed');
    if (ctx.userByMobile(body.mobileNumber)) return fail('Mobile number already registered');
    ctx.addUser(body.name, body.mobileNumber, body.email, body.password, '');
    return { Status: '1', Message: 'Registration successful, please sign in' };
  },
  'password.php': ({ body }, ctx) => {
    const u = ctx.userByMobile(body.mobileNumber);
    if (!u) return fail('Mobile number not registered');
    u.password = ctx.otp('new password', u.mobile);
    return { Status: '1', Message: 'New password sent to your mobile' };
  },
  'SiteData.php': ({ body }, ctx) => {
    const value = ctx.state.site[body.name];
    return value === undefined ? fail('Unknown setting') : { Status: '1', value };
  },
  'balance.php': ({ body }, ctx) => {
    const u = ctx.user(body.userId);
    if (!u) return fail('Session expired');
    const site = ctx.state.site;
    return { Status: '1', Balance: String(u.balance), Support: site.support, Mobile: u.mobile, Name: u.name,
      Email: u.email, notecolor: site.notecolor,
      usertype: ctx.state.users.some((c) => c.parentId === u.userId) ? '2' : '1' };
  },
  'bannerurl.php': ({ host }, ctx) => ({ Status: '1',
    data: ctx.state.banners.map((c, i) => ({ burl: `http://${host}/banner.png?n=${i}` })) }),
  'banner.png': ({ query }, ctx) => ({ raw: png(320, 120, ctx.state.banners[Number(query.n)]), type: 'image/png' }),
  'banklist.php': (req, ctx) => ({ Status: '1', Message: '', data: ctx.state.companyBanks }),
  'addfund.php': ({ body }, ctx) => {
    const u = ctx.user(body.userId);
    if (!u) return fail('Invalid user');
    if (!(Number(body.amount) >= 100)) return fail('Minimum amount is 100');
    if (!ctx.state.companyBanks.some((b) => b.accountNumber === body.ourbank)) return fail('Invalid bank');
    const txnId = ctx.nextId('FR');
    ctx.state.txns.push({ txnId, userId: u.userId, service: 'Fund Request', operator: body.pmode,
      number: body.ourbank, amount: String(body.amount), status: 'Pending', date: ctx.now(), refId: body.txnId,
      mode: body.pmode, bank: body.ourbank, reference: body.txnId, remarks: body.remarks || '' });
    return { Status: '1', Message: `Fund request ${txnId} submitted` };
  },
  'mUploadNow.php': ({ body, query }, ctx) => {
    const u = ctx.user(query.access);
    if (!u) return fail('Invalid access');
    if (!body.file || !body.file.size) return fail('Please choose a document');
    u.kyc = { file: body.file.name, size: body.file.size, date: ctx.now() };
    return { Status: '1', Message: `Document ${body.file.name} uploaded, verification pending` };
  },
  'tos.php': (req, ctx) => ({ type: 'text/html; charset=utf-8',
    raw: `<html><body><h2>Privacy Policy</h2><p>${ctx.state.site.policy}</p></body></html>` }),
};
