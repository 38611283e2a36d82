// Money transfer (DMT) senders and their beneficiaries, kept per sender mobile, and payouts to the
// signed-in user's own accounts (the beneficiaries under the user's own mobile).
'use strict';

const MIN = 10;
const feeOf = (amount) => Math.max(10, Math.round(amount) / 100);
const rem = (ctx, n) => ctx.state.dmt.remitters[String(n || '').trim()];
const ben = (r, id) => r && r.beneficiaries.find((b) => b.beneficiaryId === String(id));
const drop = (r, b) => r.beneficiaries.splice(r.beneficiaries.indexOf(b), 1);

// Checks and books a transfer (DMT) or payout; the reply keys are what DmtReview and
// BeneficiaryListActivity read.
function pay(req, ctx, service, txnId) {
  const b = req.body;
  const u = ctx.user(b.userId);
  const x = ben(rem(ctx, b.number), b.beneficiaryid);
  const amount = Number(b.amount);
  const fail = (resText) => ({ status: 'FAILED', resText });
  if (!u || !x) return fail('Beneficiary not found');
  if (!(amount >= MIN)) return fail(`Minimum amount is ₹${MIN}`);
  if (String(b.Mpin) !== u.mpin) return fail('Invalid MPIN');
  const fee = feeOf(amount);
  const total = amount + fee;
  if (Number(u.balance) < total) return fail('Insufficient wallet balance');
  const refId = String(Date.now()).slice(-12);
  ctx.post(u, 'Dr', total, `${service} to ${x.AccountNumber}`, txnId);
  ctx.state.txns.push({ txnId, userId: u.userId, service, operator: ctx.state.dmt.banks[x.IfscCode.slice(0, 4)],
    number: x.AccountNumber, amount: String(amount), status: 'Success', date: ctx.now(), refId,
    name: x.BeneficiaryName, ifsc: x.IfscCode, fees: String(fee), billAmount: String(total), mobile: b.number });
  return { status: 'SUCCESS', TxnId: txnId, AccountName: x.BeneficiaryName, AccountNumber: x.AccountNumber,
    amount: String(amount), TransId: refId, mobileNo: b.number, Fees: String(fee), bal: String(u.balance),
    resText: `₹${amount} sent to ${x.BeneficiaryName}`, billAmount: String(total) };
}

function validate(req, ctx) {
  const x = ben(rem(ctx, req.body.number), req.body.beneficiaryid);
  const holder = x && ctx.state.dmt.accounts[x.AccountNumber];
  if (!holder) return { Status: '0', Remarks: 'Account could not be verified' };
  x.BeneficiaryName = holder;
  return { Status: '1', custname: holder, Remarks: `Account verified: ${holder}` };
}

module.exports = {
  'dmt/cusdetails.php': (req, ctx) => (rem(ctx, req.body.number)
    ? { Status: 'SUCCESS', Message: 'Sender found' } : { Status: 'FAILED', Message: 'Sender not registered' }),

  'dmt/cusregistration.php': (req, ctx) => {
    const n = String(req.body.number || '').trim();
    const name = String(req.body.name || '').trim();
    if (!/^\d{10}$/.test(n)) return { Status: 'FAILED', Message: 'Enter a valid 10-digit mobile number' };
    if (rem(ctx, n)) return { Status: 'FAILED', Message: 'Sender already registered' };
    ctx.state.dmt.remitters[n] = { name, beneficiaries: [] };
    return { Status: 'SUCCESS', userName: name, Mobile: n, resText: 'Sender registered successfully' };
  },

  'dmt/beneficiarylist.php': (req, ctx) => {
    const r = rem(ctx, req.body.number);
    return r ? { Status: 'SUCCESS', data: r.beneficiaries } : { Status: 'FAILED', Message: 'Sender not registered' };
  },

  'dmt/addbeneficiary.php': (req, ctx) => {
    const b = req.body;
    const r = rem(ctx, b.number);
    const ifsc = String(b.ifsc || '').trim().toUpperCase();
    const fail = (resText) => ({ Status: 'FAILED', resText });
    if (!r) return fail('Sender not registered');
    if (!/^[A-Z]{4}0[A-Z0-9]{6}$/.test(ifsc) || !ctx.state.dmt.banks[ifsc.slice(0, 4)]) return fail('Invalid IFSC');
    if (r.beneficiaries.some((x) => x.AccountNumber === b.accountNo)) return fail('Beneficiary already added');
    r.beneficiaries.push({ beneficiaryId: ctx.nextId('BEN'), BeneficiaryName: b.name, AccountNumber: b.accountNo,
      IfscCode: ifsc, AccountType: 'Savings' });
    return { Status: 'SUCCESS', resText: 'Beneficiary added successfully' };
  },

  'dmt/bankValidate.php': validate,
  'dmt/wbankValidate.php': validate,

  // The user's own accounts are deleted only with an OTP (deletebeneficiaryverifiy); a sender's at once.
  'dmt/deletebeneficiary.php': (req, ctx) => {
    const b = req.body;
    const r = rem(ctx, b.number);
    const x = ben(r, b.beneficiaryid);
    const u = ctx.user(b.userId);
    if (!x) return { Status: 'FAILED', resText: 'Beneficiary not found' };
    if (u && u.mobile === b.number) {
      r.pending = { id: x.beneficiaryId, otp: ctx.otp('beneficiary delete', b.number) };
      return { Status: 'SUCCESS', resText: 'OTP sent to your mobile number' };
    }
    drop(r, x);
    return { Status: 'SUCCESS', resText: 'Beneficiary deleted successfully' };
  },

  'dmt/deletebeneficiaryverifiy.php': (req, ctx) => {
    const b = req.body;
    const r = rem(ctx, b.number);
    const x = ben(r, b.beneficiaryid);
    if (!x || !r.pending || r.pending.id !== x.beneficiaryId || r.pending.otp !== String(b.otp)) {
      return { Status: 'FAILED', resText: 'Invalid OTP' };
    }
    delete r.pending;
    drop(r, x);
    return { Status: 'SUCCESS', resText: 'Beneficiary deleted successfully' };
  },

  'dmt/reviewdmt.php': (req, ctx) => {
    const b = req.body;
    const x = ben(rem(ctx, b.mobile), b.beneficiaryid);
    const amount = Number(b.amount);
    if (!x) return { status: 'FAILED', Message: 'Beneficiary not found' };
    if (!(amount >= MIN)) return { status: 'FAILED', Message: `Minimum amount is ₹${MIN}` };
    const fee = feeOf(amount);
    const txnId = ctx.nextId('DMT');
    ctx.state.dmt.reviews[txnId] = b.beneficiaryid;
    return { status: 'SUCCESS', Message: 'Review the transfer', txnId, AccountName: x.BeneficiaryName,
      ifsccode: x.IfscCode, AccountNumber: x.AccountNumber, payamount: String(amount), Fees: String(fee),
      billAmount: String(amount + fee) };
  },

  'dmt/transfer.php': (req, ctx) => {
    const t = req.body.txnid;
    if (ctx.state.dmt.reviews[t] !== req.body.beneficiaryid) return { status: 'FAILED', resText: 'Invalid transaction' };
    const a = pay(req, ctx, 'DMT', t);
    if (a.status === 'SUCCESS') delete ctx.state.dmt.reviews[t];
    return a;
  },

  'dmt/withdraw.php': (req, ctx) => pay(req, ctx, 'Payout', ctx.nextId('PO')),
};
