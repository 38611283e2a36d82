// Profile, password and MPIN, support and complaints, child users and balance transfer, commission
// rates (EditProfileActivity, AccountFragment, ChangePasswordActivity, ChangeMpinActivity,
// HelpSupportActivity, AddUserActivity, UsersActivity, CommissionActivity).
'use strict';

const fail = (Message) => ({ Status: '0', Message });
const PROFILE = ['legalName', 'extraphno', 'address', 'city', 'state', 'zip', 'pan', 'gst'];
// Bill payment types: every operator Type but these.
const NOT_BBPS = ['Mobile', 'PostPaid', 'DTH', 'Google Play'];

module.exports = {
  'UserData.php': ({ body }, ctx) => {
    const u = ctx.user(body.userId);
    if (!u) return fail('Invalid user');
    const out = { Status: '1', Balance: String(u.balance), mobile: u.mobile, Name: u.name, email: u.email,
      verified: u.verified || '0', gpayBal: ctx.gatewayBalance(u) };
    for (const k of PROFILE) out[k] = u[k] || '';
    return out;
  },
  'editUser.php': ({ body }, ctx) => {
    const u = ctx.user(body.userId);
    if (!u) return fail('Invalid user');
    u.name = body.name;
    for (const k of PROFILE) u[k] = body[k];
    return { Status: '1', Message: 'Profile updated successfully' };
  },
  'changePass.php': ({ body }, ctx) => {
    const u = ctx.user(body.userId);
    if (!u || u.password !== body.oldPass) return fail('Old password does not match');
    u.password = body.newPass;
    return { Status: '1', Message: 'Password changed successfully' };
  },
  'changetpin.php': ({ body }, ctx) => {
    const u = ctx.user(body.userId);
    if (!u || u.password !== body.password) return fail('Invalid password');
    u.mpin = String(body.newMpin);
    return { Status: '1', Message: 'MPIN changed successfully' };
  },
  'supportData.php': ({ body }, ctx) => (ctx.user(body.userId)
    ? { Status: '1', supportno: ctx.state.site.support, ...ctx.state.support } : fail('Invalid user')),
  'complaint.php': ({ body }, ctx) => {
    const t = ctx.state.txns.find((x) => x.txnId === body.txnId && x.userId === String(body.userId));
    if (!t) return fail('Invalid transaction id');
    if (ctx.state.complaints.some((c) => c.txnId === t.txnId)) return fail('Dispute already submitted for this transaction');
    const complaintId = ctx.nextId('CP');
    ctx.state.complaints.push({ complaintId, userId: t.userId, txnId: t.txnId, message: body.message,
      status: 'Pending', reply: '', date: ctx.now() });
    return { Status: '1', Message: `Complaint ${complaintId} registered` };
  },
  'addUser.php': ({ body }, ctx) => {
    const p = ctx.user(body.userId);
    if (!p) return fail('Invalid user');
    if (ctx.userByMobile(body.mobile)) return fail('Mobile number already registered');
    ctx.addUser(body.name, body.mobile, body.email, body.password, p.userId);
    return { Status: '1', Message: 'User added successfully' };
  },
  // With usermo, the children whose mobile number contains it.
  'userslist.php': ({ body }, ctx) => {
    const data = ctx.state.users.filter((u) => u.parentId === String(body.userId)
      && u.mobile.includes(body.usermo || '')).map((u) => ({ usermobile: u.mobile, useremail: u.email,
      username: u.name, userbal: String(u.balance), userdbal: ctx.gatewayBalance(u) }));
    return data.length ? { Status: '1', Message: 'Success', data } : fail('No user found');
  },
  'baltransfer.php': ({ body }, ctx) => {
    const no = (resText) => ({ status: 'FAILED', resText });
    const p = ctx.user(body.userId);
    const c = ctx.userByMobile(body.Mobile);
    const amount = Number(body.amount);
    if (!p || String(body.Mpin) !== p.mpin) return no('Invalid MPIN');
    if (!c || c.parentId !== p.userId) return no('Invalid user');
    if (!(amount > 0)) return no('Invalid amount');
    if (Number(p.balance) < amount) return no('Insufficient balance');
    const txnId = ctx.nextId('BT');
    ctx.post(p, 'Dr', amount, `Balance transfer to ${c.mobile}`, txnId);
    ctx.post(c, 'Cr', amount, `Balance transfer from ${p.mobile}`, txnId);
    ctx.state.txns.push({ txnId, userId: p.userId, service: 'Balance Transfer', operator: c.name,
      number: c.mobile, amount: String(amount), status: 'Success', date: ctx.now(), refId: '' });
    return { status: 'SUCCESS', resText: `₹${amount} transferred to ${c.name}, txn ${txnId}` };
  },
  // The operators' rates, as recharges and bill payments credit them.
  'commission.php': ({ body }, ctx) => {
    if (!ctx.user(body.userId)) return fail('Invalid user');
    const ops = Object.entries(ctx.state.operators).filter(([t]) => (body.type === 'BBPS'
      ? !NOT_BBPS.includes(t) : t === body.type)).flatMap(([, l]) => l);
    return ops.length ? { Status: '1', data: ops.map((o) => ({ OperatorName: o.OperatorName,
      Commission: o.commission || '0' })) } : fail('No commission found');
  },
};
