package ads.channel.refresh

// a check that counts what it has collected (CounterStep shows the count less one)
class RefreshChannel {
    var collect = 0
}
