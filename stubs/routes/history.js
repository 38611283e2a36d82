// Histories, reports and receipts of the signed-in user, from the records the other endpoints keep
// (state.txns, ledger, complaints; seeded with past ones) and the gateway wallet rows of the seed.
// fromDate/toDate (yyyy-MM-dd), where given, pick the rows of that range, and a txnId narrows them
// to that record. No rows gives the "no record" answer.
'use strict';

const pick = (rows, b, ctx) => rows.filter((r) => String(r.userId) === String(b.userId)
  && (!b.txnId || r.txnId === b.txnId) && ctx.inRange(r.date, b.fromDate, b.toDate));
const list = (data) => (data.length ? { Status: '1', Message: 'Success', data }
  : { Status: '0', Message: 'No Record Found' });
const of = (ctx, ...services) => ctx.state.txns.filter((t) => services.includes(t.service));
const bank = (t) => t.service === 'DMT' || t.service === 'Payout';
const money = (n) => String(Math.round(n * 100) / 100);
const ledgerRow = (r) => ({ txnDate: r.date, txnId: r.txnId, type: r.type, Amount: r.amount,
  openBal: r.openBal, closeBal: r.closeBal, details: r.details });

// One transaction as the details screen, the receipt and the transaction history read it.
const txnRow = (t, ctx) => ({
  txnDate: t.date, txnId: t.txnId, type: bank(t) ? 'Imps' : t.service, Operator: t.operator || '',
  Optcode: t.operatorCode || '', Circle: t.circle || '', Number: t.number || '', Amount: t.amount,
  Profit: (bank(t) ? t.fees : t.commission) || '0', optID: t.refId || '', RStatus: t.status,
  Details: `${t.service} ${t.status}`, Pmode: t.operator || '', BillAmount: t.billAmount || t.amount,
  Disputed: t.status === 'Disputed' || ctx.state.complaints.some((c) => c.txnId === t.txnId) ? '1' : '0',
});
const bankRow = (t) => ({ txnDate: t.date, txnId: t.txnId, type: 'IMPS', Amount: t.amount, utrNo: t.refId,
  bankName: t.operator, BName: t.name, BNumber: t.number, Ifsc: t.ifsc, Fees: t.fees, PStatus: t.status,
  BillAmount: t.billAmount });

// A paid gateway order comes back under the gateway's id, "UTR" + the order's txnId.
function details(req, ctx) {
  const txnId = String(req.body.txnId || '-').replace(/^UTR/, '');
  const t = pick(ctx.state.txns, { userId: req.body.userId, txnId }, ctx)[0];
  return t ? { Status: '1', Message: 'Success', data: txnRow(t, ctx) }
    : { Status: '0', Message: 'Transaction not found' };
}

module.exports = {
  'transaction-history.php': (req, ctx) => list(pick(ctx.state.txns, req.body, ctx).map((t) => txnRow(t, ctx))),
  'transaction-details.php': details,
  'viewdetails.php': details,
  'balance-history.php': (req, ctx) => list(pick(ctx.state.ledger, req.body, ctx).map(ledgerRow)),
  'gpay-history.php': (req, ctx) => list(pick(ctx.state.gatewayLedger || [], req.body, ctx).map(ledgerRow)),
  'imps-history.php': (req, ctx) => list(pick(of(ctx, 'DMT'), req.body, ctx).map(bankRow)),
  'payout-history.php': (req, ctx) => list(pick(of(ctx, 'Payout'), req.body, ctx).map(bankRow)),
  'payment-history.php': (req, ctx) => list(pick(of(ctx, 'Fund Request', 'Add Money'), req.body, ctx)
    .map((t) => ({ txnDate: t.date, txnId: t.txnId, Amount: t.amount, Pmode: t.operator,
      Details: `${t.service}${t.refId ? ` ref ${t.refId}` : ''}`, PStatus: t.status }))),
  // Status code as the complaint rows read it: 0 open, 2 in process, any other closed.
  'complaint-history.php': (req, ctx) => list(pick(ctx.state.complaints, req.body, ctx)
    .map((c) => ({ txnDate: c.date, txnId: c.txnId, Subject: c.message, Reply: c.reply,
      type: /^(pending|open)$/i.test(c.status) ? '0' : /process/i.test(c.status) ? '2' : '1' }))),
  // Both sides' ledger rows of the balance transfers.
  'bt-history.php': (req, ctx) => {
    const ids = of(ctx, 'Balance Transfer').map((t) => t.txnId);
    return list(pick(ctx.state.ledger.filter((r) => ids.includes(r.txnId)), req.body, ctx).map(ledgerRow));
  },
  // Commissions of successful transactions, the balances being the running total of the range.
  'earning.php': (req, ctx) => {
    let total = 0;
    return list(pick(ctx.state.txns, req.body, ctx).filter((t) => t.status === 'Success' && Number(t.commission) > 0)
      .map((t) => ({ txnDate: t.date, txnId: t.txnId, type: 'Cr', Amount: t.commission, openBal: money(total),
        closeBal: money(total += Number(t.commission)), details: `Commission on ${t.service} ${t.number}` })));
  },
  // One row per day: its ledger rows' net movement, opening and closing balance.
  'daybook.php': (req, ctx) => {
    const days = {};
    for (const r of pick(ctx.state.ledger, req.body, ctx)) (days[r.date.slice(0, 10)] ||= []).push(r);
    return list(Object.entries(days).map(([day, rows]) => {
      const sum = (type) => rows.filter((r) => r.type === type).reduce((s, r) => s + Number(r.amount), 0);
      const net = sum('Cr') - sum('Dr');
      return { txnDate: day, txnId: `Entries: ${rows.length}`, type: net < 0 ? 'Dr' : 'Cr', Amount: money(Math.abs(net)),
        openBal: rows[0].openBal, closeBal: rows[rows.length - 1].closeBal,
        details: `Credit ₹${money(sum('Cr'))}, Debit ₹${money(sum('Dr'))}` };
    }));
  },
};
