// Unpacks every resolved AAR, puts its classes.jar on the class path in its place, then runs
// build/resources.sh, which makes R (app and libraries) and the resource APK with Debian's aapt.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import java.util.zip.ZipEntry

def mergeJars(File out, List<File> jars) {
    def seen = [] as Set
    out.withOutputStream { os ->
        def zos = new ZipOutputStream(os)
        jars.findAll { it.exists() }.each { j ->
            def z = new ZipFile(j)
            z.entries().each { e ->
                if (e.directory || !seen.add(e.name)) return
                zos.putNextEntry(new ZipEntry(e.name)); zos << z.getInputStream(e); zos.closeEntry()
            }
            z.close()
        }
        zos.close()
    }
}

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
aarRoot.mkdirs()
def index = new StringBuilder()
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, '.version')
    if (!stamp.exists() || stamp.text != a.version) {
        dir.deleteDir(); dir.mkdirs()
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zip.getInputStream(e) }
        }
        zip.close()
        stamp.text = a.version
    }
    def jar = new File(dir, 'classes.jar')
    def libs = new File(dir, 'libs')
    if (libs.isDirectory() && libs.listFiles().any { it.name.endsWith('.jar') }) {
        def merged = new File(dir, 'merged.jar')
        if (!merged.exists()) {
            mergeJars(merged, [jar] + libs.listFiles().findAll { it.name.endsWith('.jar') }.sort())
        }
        jar = merged
    }
    if (!jar.exists()) {
        mergeJars(jar, [])
    }
    a.file = jar
    a.artifactHandler = jarHandler
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    def res = new File(dir, 'res')
    if (pkg) index << pkg << '\t' << (res.isDirectory() ? res.path : '-') << '\n'
}
new File(aarRoot, 'index.tsv').text = index.toString()
def proc = new ProcessBuilder('bash', new File(project.basedir, 'build/resources.sh').path, target.path)
        .directory(project.basedir).redirectErrorStream(true).start()
proc.inputStream.eachLine { log.info(it) }
if (proc.waitFor() != 0) throw new RuntimeException('build/resources.sh failed')
