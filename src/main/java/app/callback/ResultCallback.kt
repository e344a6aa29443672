package app.callback

interface ResultCallback<K, V>
