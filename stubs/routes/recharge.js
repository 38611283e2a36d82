// Mobile, DTH and Google Play recharge (RechargeActivity, DthRechargeActivity, GoogleActivity,
// ReviewActivity) and add money through the payment gateway (AddFundsActivity).
'use strict';

const money = (n) => String(Math.round(n * 100) / 100);
const commission = (op, amount) => Math.round(amount * Number(op.o.commission || 0)) / 100;
const upiFee = (ctx, amount) => Math.round(amount * Number(ctx.state.gatewayFees.UPI)) / 100;
const circle = (ctx, code) => ctx.state.circles.find((c) => c.Code === code);

// A gateway order as the app parses it: pgdata is a JSON string.
function gateway(ctx, orderId, amount) {
  ctx.state.pgOrders = ctx.state.pgOrders || {};
  ctx.state.pgOrders[orderId] = { amount };
  return { pgtoken: ctx.nextId('TK'), pgdata: JSON.stringify({ status: true, result: { orderId,
    data: { intPermit: `upi://pay?pa=goter@upi&am=${amount}&tr=${orderId}` } } }) };
}

module.exports = {
  'mobileinfo.php': (req, ctx) => {
    const m = String(req.body.mobileNumber || '');
    const s = ctx.state.numberSeries.find((x) => m.startsWith(x.prefix));
    if (!s) return { Status: '0', Message: 'Number not found' };
    return { Status: '1', Mobile: m, OperatorCode: s.operator, OperatorName: ctx.operator(s.operator).o.OperatorName,
      CircleCode: s.circle, CircleName: circle(ctx, s.circle).Name };
  },

  'get_operator.php': (req, ctx) => {
    const list = ctx.state.operators[req.body.Type];
    return list ? { Status: '1', data: list } : { Status: '0', Message: 'No operator found' };
  },

  'get_circle.php': (req, ctx) => ({ Status: '1', data: ctx.state.circles }),

  'rplan.php': (req, ctx) => {
    const op = ctx.operator(req.body.OperatorCode);
    const plans = ctx.state.rplans[req.body.OperatorCode];
    if (!plans) return { Status: '0', Message: 'No plans found' };
    return { Status: '1', Data: plans.map((p) => ({ ...p, commi: money(commission(op, Number(p.amount))) })) };
  },

  'roffer.php': (req, ctx) => {
    const op = ctx.operator(req.body.OperatorCode);
    const offers = (ctx.state.roffers[req.body.OperatorCode] || {})[req.body.mobileNumber];
    if (!offers) return { Status: '0', Message: 'No offers for this number' };
    return { Status: '1', Data: offers.map((p) => ({ ...p, commi: money(commission(op, Number(p.amount))) })) };
  },

  'dthinfo.php': (req, ctx) => {
    const op = ctx.operator(req.body.OperatorCode);
    const c = (ctx.state.dthCustomers[req.body.OperatorCode] || {})[String(req.body.mobileNumber || '').trim()];
    if (!op || !c) return { status: 'FAILED', message: 'Subscriber not found' };
    return { status: 'SUCCESS', message: 'Subscriber found', operator: op.o.OperatorName, ...c };
  },

  'dthplan.php': (req, ctx) => {
    const plans = ctx.state.dthPlans[req.body.OperatorCode];
    return plans ? { Status: '1', data: plans } : { Status: '0', Message: 'No plans found' };
  },

  // Status "1" review, "2" unknown user (the app goes home), "3" nothing to pay.
  'reviewdetails.php': (req, ctx) => {
    const b = req.body;
    const op = ctx.operator(b.OperatorCode);
    const amount = Number(b.amount);
    if (!ctx.user(b.userId)) return { status: '2', Message: 'Session expired' };
    if (!op) return { status: '3', Message: 'Operator not available' };
    if (!(amount > 0)) return { status: '3', Message: 'Invalid amount' };
    const c = circle(ctx, b.CircleCode);
    const plan = (ctx.state.rplans[b.OperatorCode] || []).find((p) => Number(p.amount) === amount);
    const comm = commission(op, amount);
    return { status: '1', type: op.type, optdetails: op.o.OperatorName + (c ? ' - ' + c.Name : ''),
      Message: plan ? plan.details : '', Payamt: money(amount + upiFee(ctx, amount)), commi: money(comm),
      commi2: money(Math.max(0, comm - upiFee(ctx, amount))), upipay: '1',
      txnId: ctx.nextId('RC'), orderId: ctx.nextId('OD') };
  },

  'recharge.php': (req, ctx) => {
    const b = req.body;
    const u = ctx.user(b.userId);
    const op = ctx.operator(b.operator);
    const amount = Number(b.amount);
    const txnId = b.txnId || ctx.nextId('RC');
    const fail = (Message) => ({ Status: 'FAILED', Message, txnId });
    if (!u) return fail('Invalid user');
    if (String(b.Mpin) !== u.mpin) return fail('Invalid MPIN');
    if (!op) return fail('Invalid operator');
    if (!(amount > 0)) return fail('Invalid amount');
    if (Number(u.balance) < amount) return fail('Insufficient wallet balance');
    if (ctx.state.txns.some((t) => t.txnId === txnId)) return fail('Duplicate transaction');
    ctx.post(u, 'Dr', amount, `${op.type} recharge ${b.mobileNumber}`, txnId);
    const comm = commission(op, amount);
    if (comm) ctx.post(u, 'Cr', comm, `Commission ${txnId}`, txnId);
    const refId = ctx.nextId('OP');
    ctx.state.txns.push({ txnId, userId: u.userId, service: op.type, operator: op.o.OperatorName,
      operatorCode: b.operator, circle: b.circle || '', number: b.mobileNumber, amount: String(amount),
      status: 'Success', date: ctx.now(), refId, commission: money(comm) });
    return { Status: 'SUCCESS', Message: 'Recharge successful', txnId, orderId: b.orderId || txnId,
      mobileNumber: b.mobileNumber, optId: refId, optName: op.o.OperatorName, optCode: b.operator,
      Profit: money(comm), Amount: String(amount) };
  },

  // UPI payment of a reviewed recharge: the gateway order is the reviewed txnId, kept Pending.
  'Initiate_recharge.php': (req, ctx) => {
    const b = req.body;
    const u = ctx.user(b.userId);
    const op = ctx.operator(b.operator);
    const amount = Number(b.amount);
    if (!u || !op || !(amount > 0) || !b.txnid) return { Status: '0', Message: 'Invalid request' };
    if (ctx.state.txns.some((t) => t.txnId === b.txnid)) return { Status: '0', Message: 'Duplicate transaction' };
    const payamount = money(amount + upiFee(ctx, amount));
    ctx.state.txns.push({ txnId: b.txnid, userId: u.userId, service: op.type, operator: op.o.OperatorName,
      operatorCode: b.operator, circle: b.circle || '', number: b.mobileNumber, amount: String(amount),
      status: 'Pending', date: ctx.now(), refId: '' });
    return { Status: '1', payamount, ...gateway(ctx, b.txnid, payamount) };
  },

  'paymentData.php': (req, ctx) => {
    const u = ctx.user(req.body.userId);
    if (!u) return { Status: '0', Message: 'Invalid user' };
    const f = ctx.state.gatewayFees;
    return { Status: '1', UPIFees: `UPI ${f.UPI}%`, CCFees: `Credit card ${f.CC}%`, DCFees: `Debit card ${f.DC}%`,
      RZwallet: `Wallets ${f.wallet}%`, RZnb: `Net banking ${f.nb}%`, gpBal: ctx.gatewayBalance(u) };
  },

  'Initiatepg.php': (req, ctx) => {
    const u = ctx.user(req.body.userId);
    const amount = Number(req.body.amount);
    if (!u) return { Status: '0', Message: 'Invalid user' };
    if (!(amount > 0)) return { Status: '0', Message: 'Invalid amount' };
    const orderId = ctx.nextId('PG');
    const r = gateway(ctx, orderId, money(amount));
    ctx.state.pgOrders[orderId].userId = u.userId;
    return { Status: '1', ...r };
  },

  // The gateway reports a paid order as "UTR" + orderId and an unpaid one as the orderId.
  'pgcallback.php': (req, ctx) => {
    const id = String(req.body.txnId || '');
    const paid = id.startsWith('UTR');
    const orderId = paid ? id.slice(3) : id;
    const o = (ctx.state.pgOrders || {})[orderId];
    const u = ctx.user(req.body.userId);
    if (!o || !u || o.userId !== u.userId) return { Status: '2', Message: 'Transaction not found' };
    if (o.status) return { Status: '2', Message: 'Transaction already processed' };
    o.status = paid ? 'Success' : 'Failed';
    const open = ctx.gatewayBalance(u);
    if (paid) ctx.state.gatewayLedger.push({ userId: u.userId, txnId: orderId, type: 'Cr', amount: o.amount,
      openBal: open, closeBal: money(Number(open) + Number(o.amount)), details: 'UPI collection', date: ctx.now() });
    ctx.state.txns.push({ txnId: orderId, userId: u.userId, service: 'Add Money', operator: 'UPI',
      number: u.mobile, amount: o.amount, status: o.status, date: ctx.now(), refId: paid ? id : '' });
    return paid ? { Status: '1', Message: `₹${o.amount} added to your gateway wallet` }
      : { Status: '0', Message: 'Payment not received' };
  },
};
