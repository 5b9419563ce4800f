package net.ralvibex.app.liaoxin.transfermoney

/** One balance change: what it was, when, how much, and whether it added ("1") or took money. */
class FruitBean(var desc: String? = null, var add_time: String? = null, var amount: String? = null, var is_add: String? = null)
