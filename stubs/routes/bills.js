// Bill fetch and payment (BillPaymentActivity, LicActivity) and the LPG state/district/dealer pickers.
'use strict';

// The bill of that consumer, when its optional fields (billing unit, dealer, email, date of birth) match.
function bill(ctx, b) {
  const x = (ctx.state.bills[b.operator] || {})[String(b.cNumber || '').trim()];
  if (!x || ['optional1', 'optional2'].some((k) => x[k] && x[k] !== String(b[k] || '').trim())) return null;
  return x;
}

const fail = (Message) => ({ Status: 'FAILED', Message });

module.exports = {
  'billfetch.php': (req, ctx) => {
    const b = req.body;
    const op = ctx.operator(b.operator);
    const x = op && bill(ctx, b);
    if (!x) return { status: 'FAILED', message: op ? 'No bill found for these details' : 'Invalid operator' };
    return { status: 'SUCCESS', message: 'Bill fetched', operator: op.o.OperatorName, refId: ctx.nextId('REF'),
      customerName: x.customerName, dueAmount: x.dueAmount, dueDate: x.dueDate, billNumber: x.billNumber,
      billDate: x.billDate, billPeriod: x.billPeriod };
  },

  'billpay.php': (req, ctx) => {
    const b = req.body;
    const u = ctx.user(b.userId);
    const op = ctx.operator(b.operator);
    const amount = Number(b.amount);
    if (!u) return fail('Invalid user');
    if (String(b.Mpin) !== u.mpin) return fail('Invalid MPIN');
    if (!op || !bill(ctx, b)) return fail('No bill found for these details');
    if (!(amount > 0)) return fail('Invalid amount');
    if (Number(u.balance) < amount) return fail('Insufficient wallet balance');
    const txnId = ctx.nextId('BP');
    ctx.post(u, 'Dr', amount, `${op.type} bill ${b.cNumber}`, txnId);
    const comm = Math.round(amount * Number(op.o.commission || 0)) / 100;
    if (comm) ctx.post(u, 'Cr', comm, `Commission ${txnId}`, txnId);
    ctx.state.txns.push({ txnId, userId: u.userId, service: op.type, operator: op.o.OperatorName,
      operatorCode: b.operator, number: b.cNumber, amount: String(amount), status: 'Success',
      date: ctx.now(), refId: b.refId || '', commission: String(comm) });
    return { Status: 'SUCCESS', Message: 'Bill paid successfully', txnId };
  },

  'lpg_state.php': (req, ctx) =>
    ({ Status: '1', data: Object.keys(ctx.state.lpg).map((state) => ({ state })) }),

  'lpg_district.php': (req, ctx) => {
    const d = ctx.state.lpg[req.body.state];
    return d ? { Status: '1', data: Object.keys(d).map((district) => ({ district })) }
      : { Status: '0', Message: 'No district found' };
  },

  'lpg_dealer.php': (req, ctx) => {
    const s = Object.values(ctx.state.lpg).find((d) => d[req.body.district]);
    return s ? { Status: '1', data: s[req.body.district] } : { Status: '0', Message: 'No dealer found' };
  },
};
