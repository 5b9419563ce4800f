/*
 * Groups response shapes: an empty type for replies that carry no data, and a customer service
 * contact record.
 */
package net.ralvibex.app.liaoxin.net.bean

object CommonBean {

    class NullBean

    data class CustomerServiceBean(
            val nickname: String,
            val phone: String,
            val staccount: String,
            val user_emchat_id: String,
            val user_logo: String
    )
}
